// Bukkit stand-in and server console.
package org.bukkit;

import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static Map<String, Player> players;
	private static List<Listener> listeners;

	public static Collection<Player> getOnlinePlayers() { return players.values(); }
	public static Bukkit getPluginManager() { return new Bukkit(); }
	/**
	 * The plugin argument is ignored here; Bukkit itself records which plugin owns each listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public static void main(String[] args) throws Exception {
		players = new LinkedHashMap<>();
		listeners = new ArrayList<>();
		for (String arg : args) {
			players.put(arg.replace("+", ""), new Player(arg.replace("+", ""), arg.startsWith("+")));
		}
		Map<?, ?> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] w = in.nextLine().split(" ", 2);
			Player p = players.get(w[0]);
			if (p == null || w.length < 2) continue;
			if (w[1].startsWith("/")) {
				String[] a = w[1].substring(1).split(" ");
				Command cmd = plugin.getCommand(a[0]);
				cmd.executor.onCommand(p, cmd, a[0], Arrays.copyOfRange(a, 1, a.length));
				continue;
			}
			AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, w[1]);
			for (Listener l : listeners) {
				for (java.lang.reflect.Method m : l.getClass().getMethods()) {
					// Every annotated method gets the chat event whatever its parameter type,
					// unlike Bukkit, which dispatches by event class.
					if (m.isAnnotationPresent(EventHandler.class)) m.invoke(l, e);
				}
			}
			System.out.println("<" + p.getName() + "> " + e.getMessage());
		}
	}
}
