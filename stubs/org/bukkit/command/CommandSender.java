// Stand-in for Bukkit's CommandSender; as it is, the server console.
package org.bukkit.command;

public class CommandSender {
	public void sendMessage(String message) {
		System.out.println("[" + getClass().getSimpleName() + "] " + message);
	}

	public boolean hasPermission(String name) {
		return true;
	}
}
