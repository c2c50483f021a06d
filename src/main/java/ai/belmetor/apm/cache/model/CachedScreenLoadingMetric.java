package ai.belmetor.apm.cache.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One screen loading of a UI trace: its start, its end as an offset from the start (its duration),
 * both in the time unit of its reporter (microseconds), and its stage values by name (for each
 * stage, "<stage>_mus_st" its start and "<stage>_mus" its duration).
 */
public class CachedScreenLoadingMetric {
    private long startUptimeMillis;
    private long endUptimeMillis;
    private final Map<String, Long> stages = new LinkedHashMap<>();

    public long getStartUptimeMillis() { return startUptimeMillis; }
    public void setStartUptimeMillis(long startUptimeMillis) { this.startUptimeMillis = startUptimeMillis; }
    public long getEndUptimeMillis() { return endUptimeMillis; }
    public void setEndUptimeMillis(long endUptimeMillis) { this.endUptimeMillis = endUptimeMillis; }
    public long getDuration() { return endUptimeMillis; }
    public Map<String, Long> getStages() { return stages; }
    public void addMetricsValues(Map<String, Long> values) { stages.putAll(values); }
}
