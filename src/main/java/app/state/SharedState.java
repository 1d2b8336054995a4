package app.state;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class SharedState {
	public static SharedState instance;
	/**
	 * HashMap and LinkedHashMap are not synchronized, so this shared lock is the only coordination
	 * the class offers.
	 */
	public static final Object lock = new Object();
	public final HashMap entries = new HashMap();
	public HashMap lookup = new HashMap();
	public LinkedHashMap primary = new LinkedHashMap();
	public LinkedHashMap secondary = new LinkedHashMap();
	public final LinkedHashSet keys = new LinkedHashSet();
	public LinkedHashMap tertiary = new LinkedHashMap();
	/** The chat's conversations the visitor has joined, and the custom info sent when one opens. */
	public final LinkedHashSet<String> joinedConversationIds = new LinkedHashSet<>();
	public final LinkedHashMap<String, String> customInfo = new LinkedHashMap<>();
}
