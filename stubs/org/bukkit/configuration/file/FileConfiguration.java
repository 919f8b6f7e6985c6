// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends HashMap<String, Object> {
	public String getString(String path) { return (String) find(path); }
	/**
	 * A missing path throws here, where Bukkit returns 0.
	 */
	public int getInt(String path) { return (Integer) find(path); }

	private Object find(String path) {
		Object node = this;
		for (String key : path.split("\\.")) {
			node = ((Map<?, ?>) node).get(key);
		}
		return node;
	}
}
