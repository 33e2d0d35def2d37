// Stand-in for comet4j's CometEngine: prints each push, the channel and the data as JSON.
package org.comet4j.core;

import com.google.gson.Gson;

public class CometEngine {
	private final Gson gson = new Gson();

	public void sendToAll(String channel, Object data) {
		System.out.println(channel + " " + gson.toJson(data));
	}
}
