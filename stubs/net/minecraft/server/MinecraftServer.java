package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;

import unnamed.PlayerList;
import unnamed.Server;
import unnamed.an;
import unnamed.ep;
import unnamed.et;
import unnamed.eu;
import unnamed.gf;

/*
 * Stand-in of the game server: runs the world's ticks and the console commands. It has no network,
 * so no players connect.
 */
public class MinecraftServer implements eu {
	public et e = new et();
	public PlayerList f = new PlayerList();
	private LinkedList<an> commands = new LinkedList<an>();
	private boolean running = true;

	public static void main(String[] args) {
		final MinecraftServer server = new MinecraftServer();
		Server.server = server;
		Thread console = new Thread() {
			public void run() {
				BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
				try {
					String line;
					while ((line = in.readLine()) != null) {
						server.a(line, server);
					}
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		};
		console.setDaemon(true);
		console.start();
		server.run();
	}

	/**
	 * Queues a console command
	 */
	public synchronized void a(String line, eu sender) {
		this.commands.add(new an(line, sender));
	}

	/**
	 * Runs 20 ticks a second until the stop command
	 */
	public void run() {
		System.out.println("Server started. Type \"stop\" to stop it.");
		long ticks = 0;
		while (this.running) {
			synchronized (this) {
				this.e.e++;
				if (++ticks % 20 == 0) {
					new gf(this.e.e);
				}
				while (!this.commands.isEmpty()) {
					this.command(this.commands.poll().a);
				}
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException ex) {
				return;
			}
		}
		System.out.println("Server stopped.");
	}

	private void command(String line) {
		if (line.equalsIgnoreCase("stop")) {
			// Stop here only ends the tick loop and saves nothing, unlike the real Minecraft
			// server, which saves the world while shutting down.
			this.running = false;
		} else if (line.equalsIgnoreCase("list")) {
			StringBuilder names = new StringBuilder();
			for (ep player : this.f.players) {
				names.append(names.length() == 0 ? "" : ", ").append(player.ar);
			}
			System.out.println("Connected players: " + names);
		} else {
			System.out.println("Unknown console command: " + line);
		}
	}
}
