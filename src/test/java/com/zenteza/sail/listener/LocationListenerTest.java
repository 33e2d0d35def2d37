/*
 * Captures standard output while the listener starts up, then checks that both channel
 * registrations print first and that a 09:10:00 timestamp and several result1 coordinate pushes
 * follow.
 */
package com.zenteza.sail.listener;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;

public class LocationListenerTest {
	@Test
	public void startsChannelsThreadAndTimer() throws Exception {
		// Local time is noon, so 9:10 has passed and the timer runs at once.
		TimeZone.setDefault(new SimpleTimeZone((int) (43200000 - System.currentTimeMillis() % 86400000), "noon"));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		new LocationListener().contextInitialized(null);
		// Gives background pushes time to print before capture ends.
		Thread.sleep(2300);
		System.setOut(console);
		String out = bytes.toString("UTF-8");
		assertTrue(out.startsWith("channel result1\nchannel result2\n"));
		assertTrue(out.contains(" 09:10:00 "));
		assertTrue(out.contains("result1 {\"x\":461.0,\"y\":1066.0}\n发送一次\n"));
		assertTrue(out.contains("result1 {\"x\":461.0,\"y\":1065.0}\n发送一次\n"));
		assertTrue(out.contains("result1 {\"x\":0.0,\"y\":"));
		assertTrue(out.contains("result1 {\"x\":1.0,\"y\":"));
	}
}
