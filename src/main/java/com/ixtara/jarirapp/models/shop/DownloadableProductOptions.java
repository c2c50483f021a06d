/*
 * Product options for downloadable items, adding sample and link lists with their labels to the
 * base ProductOptions. Only the links are written to the request map; samples and labels are held
 * but not serialized.
 */
package com.ixtara.jarirapp.models.shop;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.MultiValueMap;

public class DownloadableProductOptions extends ProductOptions {
	private static final long serialVersionUID = 1L;

	private List<DownloadableProductSample> samples = new ArrayList<DownloadableProductSample>();
	private List<DownloadableProductLink> links = new ArrayList<DownloadableProductLink>();
	private String samplesLabel;
	private String linksLabel;
	
	public DownloadableProductOptions() {}

	@Override
	public void serializeToMap(MultiValueMap<String, String> map) {
		// Writes the base options first, then lets each non-null link add its own entries; null
		// links are skipped.
		super.serializeToMap(map);
		
		for (DownloadableProductLink link: links) {
			if (link != null) {
				link.serializeToMap(map);
			}
		}
		
	}

	public List<DownloadableProductSample> getSamples() {
		return samples;
	}

	public void setSamples(List<DownloadableProductSample> samples) {
		// Null empties the current list in place and a non-null list is adopted by reference, so
		// getSamples() and getLinks() never return null.
		if (samples == null) {
			this.samples.clear();
		}
		else {
			this.samples = samples;
		}
	}

	public List<DownloadableProductLink> getLinks() {
		return links;
	}

	public void setLinks(List<DownloadableProductLink> links) {
		if (links == null) {
			this.links.clear();
		}
		else {
			this.links = links;
		}
	}

	public String getSamplesLabel() {
		return samplesLabel;
	}

	public void setSamplesLabel(String samplesLabel) {
		this.samplesLabel = samplesLabel;
	}

	public String getLinksLabel() {
		return linksLabel;
	}

	public void setLinksLabel(String linksLabel) {
		this.linksLabel = linksLabel;
	}
}
