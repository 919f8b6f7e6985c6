// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	private static JavaPlugin instance;
	private Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public JavaPlugin() { instance = this; }
	public static <T> T getPlugin(Class<T> c) { return c.cast(instance); }
	public void onEnable() {}
	public Command getCommand(String name) { return commands.computeIfAbsent(name, Command::new); }
	public FileConfiguration getConfig() { return config; }
	/**
	 * Only reads the bundled config.yml; Bukkit also writes it to the data folder when absent.
	 */
	public void saveDefaultConfig() { reloadConfig(); }
	public void reloadConfig() { config = new Yaml().loadAs(getClass().getResourceAsStream("/config.yml"), FileConfiguration.class); }
}
