package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/*
 * Stand-in of the game server: the connected players, the bans and the operators, held in memory.
 */
public class PlayerList {
	public List<ep> players = new ArrayList<ep>();
	/**
	 * Names in lower case
	 */
	public Set<String> bannedNames = new HashSet<String>();
	public Set<String> bannedIps = new HashSet<String>();
	/**
	 * Names in lower case
	 */
	public Set<String> operators = new HashSet<String>();

	/**
	 * Bans the name
	 */
	public void a(String name) {
		this.bannedNames.add(name.toLowerCase());
	}

	/**
	 * Bans the address
	 */
	public void c(String ip) {
		this.bannedIps.add(ip);
	}

	/**
	 * Returns if the name is an operator
	 */
	public boolean g(String name) {
		return this.operators.contains(name.toLowerCase());
	}
}
