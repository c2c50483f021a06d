package ai.belmetor.library.networkinterception.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ai.belmetor.library.networkinterception.delegate.Utf8CodePointEvaluator;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** Which bodies the network logs keep as text: UTF-8 text with multi-byte signs, not bytes that are no UTF-8. */
public class PlainTextCheckerTest {
    @Test
    public void multiByteTextIsTextAndInvalidBytesAreNot() {
        assertTrue(PlainTextChecker.INSTANCE.check(new Utf8CodePointEvaluator(), "\u00a9 2026 \u0645\u0631\u062d\u0628\u0627".getBytes(StandardCharsets.UTF_8)));
        assertFalse(PlainTextChecker.INSTANCE.check(new Utf8CodePointEvaluator(), new byte[]{(byte) 0xFF, (byte) 0xFE, (byte) 0xFD, (byte) 0xFC}));
    }
}
