/*
 * Handles the playermention command. No argument, or more than one, shows help; "reload" rereads
 * the configuration; "on" and "off" remove or add the sender's name in a shared set that the chat
 * listener checks before looking for mentions. Each action checks its own permission and replies
 * with a configured, colour-translated message.
 */
package com.caltavo.playermention;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class Commands implements CommandExecutor {
	
	Plugin pl = Main.getPlugin(Main.class);
	
	/**
	 * A concurrent key set, so the asynchronous chat thread can read it while commands change it.
	 */
	public static Set<String> disablemention =  ConcurrentHashMap.newKeySet();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("playermention")) {
			String help = pl.getConfig().getString("message.help");
			String reload = pl.getConfig().getString("message.reload");
			String noperm = pl.getConfig().getString("message.noperm");
			String toggle = pl.getConfig().getString("toggle.message");
			if (args.length == 0) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', help));
			}else if (args.length == 1) {
				if (args[0].equalsIgnoreCase("reload")) {
					if(sender.hasPermission("playermention.reload")) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', reload));
						// The reply is read before the reload, so its text comes from the old
						// configuration.
						pl.reloadConfig();
					}else {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
					}
				}else if (args[0].equalsIgnoreCase("on")) {
					if(sender.hasPermission("playermention.toggle")) {
						disablemention.remove(sender.getName());
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', toggle));
					}else{
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
					}
				}else if (args[0].equalsIgnoreCase("off")) {
					if(sender.hasPermission("playermention.toggle")) {
						disablemention.add(sender.getName());
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', toggle));
					}else{
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
					}
				}
			}else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', help));
			}
		}
		// Returning true on every path means Bukkit never prints the command's usage text, and an
		// unrecognised single argument gets no reply.
		return true;
	}
}
