/*
 * Listens for asynchronous chat and, for every online player whose name appears as a whole word in
 * a message, highlights that name in the broadcast text and alerts that player with a chat line, a
 * sound and a title, all read from the plugin configuration. Senders whose names are in the set
 * kept by Commands trigger no mentions.
 */
package com.caltavo.playermention;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;

public class Chat implements Listener{
	
	Plugin pl = Main.getPlugin(Main.class);
	
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		String msg = e.getMessage();
		for(Player on : Bukkit.getOnlinePlayers()) {
			String t = on.getName();
			// The quoted name between word boundaries matches regardless of case, so "steve" in
			// the text mentions Steve, and the sender's own name counts too.
			if (!Commands.disablemention.contains(p.getName()) && msg.matches("(?is).*\\b\\Q" + t + "\\E\\b.*")) {
				String mentioned = pl.getConfig().getString("playermention.message").replace("%player%", p.getName());
				String playsound = pl.getConfig().getString("playermention.sound");
				String prefix = pl.getConfig().getString("playermention.prefix");
				String suffix = pl.getConfig().getString("playermention.suffix");
				String title = pl.getConfig().getString("playermention.title").replace("%player%", p.getName());
				String subtitle = pl.getConfig().getString("playermention.subtitle").replace("%player%", p.getName());
				int pitch = pl.getConfig().getInt("playermention.pitch");
				int volume = pl.getConfig().getInt("playermention.volume");
				Location loc = on.getLocation();
				// Replaces the exact-case name throughout the message as already rewritten by
				// earlier loop passes, wrapping it in the configured colour prefix and suffix.
				String newmsg = e.getMessage().replace(on.getName(), ChatColor.translateAlternateColorCodes('&', prefix + on.getName() + suffix));
				e.setMessage(newmsg);
				on.sendMessage(ChatColor.translateAlternateColorCodes('&', mentioned));
				// Sound.valueOf throws IllegalArgumentException when the configured name is not a
				// Sound constant.
				on.playSound(loc,Sound.valueOf(playsound), volume,pitch);
				on.sendTitle(title.replace("&", "\u00a7"), subtitle.replace("&", "\u00a7"));
			}
		}
	}

}
