// Stand-in for comet4j's CometContext (served by no registry here): one context, one engine.
package org.comet4j.core;

public class CometContext {
	private static final CometContext INSTANCE = new CometContext();
	private final CometEngine engine = new CometEngine();

	public static CometContext getInstance() {
		return INSTANCE;
	}

	public void registChannel(String name) {
		System.out.println("channel " + name);
	}

	public CometEngine getEngine() {
		return engine;
	}
}
