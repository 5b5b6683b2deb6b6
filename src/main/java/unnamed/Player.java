package unnamed;

import java.util.Calendar;

/**
 * getInventory, getArmor and getCraftingTable each read one of three slot arrays. Most mutators
 * send an update afterwards.
 */
public class Player {
	private ep player;
	public int lastHitBlock;
	public long timeJoined;
	
	public Player(ep player) {
		this.player = player;
		// Milliseconds since the epoch, taken when this wrapper is built.
		this.timeJoined = Calendar.getInstance().getTimeInMillis();
	}
	
	public long getTimeJoined() {
		return this.timeJoined;
	}
	
	/**
	 * Returns if the player is a admin
	 */
	public boolean isAdmin() {
		return Server.getInstance().f.g(this.getName());
	}
	
	/**
	 * Removes 1 item of id
	 */
	public boolean removeItem(int id) {
		// Takes one item from the first matching slot, scanning from 0. A stack of one empties the
		// slot. With no match it returns false and sends no update.
		for(int x = 0; x < player.c.a.ak.a.length; x ++) {
			if(player.c.a.ak.a[x] != null) {
				if(player.c.a.ak.a[x].c == id) {
					if(player.c.a.ak.a[x].a > 1) {
						player.c.a.ak.a[x].a -= 1;
					} else {
						player.c.a.ak.a[x] = null;
					}
					this.updateInventory();
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Removes 1 item of id
	 */
	public boolean removeItem(BlockTypeEnum block) {
		return this.removeItem(block.getId());
	}
	
	/**
	 * Removes 1 item of id
	 */
	public boolean removeItem(EntityTypeEnum entity) {
		return this.removeItem(entity.getId());
	}
	
	/**
	 * removes amount of id from the players inventory
	 */
	public boolean removeItem(int id, int amount) {
		// All or nothing: the total is checked first. Items then come off one at a time, each
		// sending its own update.
		if(getItem(id) >= amount) {
			for(int i = 0; i < amount; i++) {
				this.removeItem(id);
			}
			return true;
		}
		return false;
	}
	
	/**
	 * removes amount of id from the players inventory
	 */
	public boolean removeItem(BlockTypeEnum block, int amount) {
		return this.removeItem(block.getId(), amount);
	}
	
	/**
	 * removes amount of id from the players inventory
	 */
	public boolean removeItem(EntityTypeEnum entity, int amount) {
		return this.removeItem(entity.getId(), amount);
	}
	
	/**
	 * Clears the players inventory
	 */
	public void clearInventory() {
		for(int i = 0; i < player.c.a.ak.a.length; i++) {
			player.c.a.ak.a[i] = null;
		}
		for(int i = 0; i < player.c.a.ak.b.length; i++) {
			player.c.a.ak.b[i] = null;
		}
		for(int i = 0; i < player.c.a.ak.c.length; i++) {
			player.c.a.ak.c[i] = null;
		}
		this.updateInventory();
	}
	
	/**
	 * Drops all items at loc
	 */
	public void dropAllItems(Location loc) {
		// Copies are spawned before clearInventory nulls the arrays. Reversing the order would
		// drop nothing.
		for(int i = 0; i < player.c.a.ak.a.length; i++) {
			if(player.c.a.ak.a[i] != null) {
				World.spawnMiniblock(player.c.a.ak.a[i].c, player.c.a.ak.a[i].a, loc);
			}
		}
		for(int i = 0; i < player.c.a.ak.b.length; i++) {
			if(player.c.a.ak.b[i] != null) {
				World.spawnMiniblock(player.c.a.ak.b[i].c, player.c.a.ak.b[i].a, loc);
			}
		}
		for(int i = 0; i < player.c.a.ak.c.length; i++) {
			if(player.c.a.ak.c[i] != null) {
				World.spawnMiniblock(player.c.a.ak.c[i].c, player.c.a.ak.c[i].a, loc);
			}
		}
		this.clearInventory();
	}
	
	/**
	 * Adds id of block to the players inventory
	 */
	public void addToInventory(int id, int amount) {
		// Splits into stacks of at most 64, e.g. 150 adds 64, 64, then 22.
		while(amount > 64) {
			amount -= 64;
			hj stack = new hj(id, 64);
			player.c.a.ak.a(stack);
		}
		hj stack = new hj(id, amount > 64 ? 64 : amount);
		player.c.a.ak.a(stack);
		// One update is sent after all stacks.
		this.updateInventory();
	}
	
	/**
	 * Adds id of block to the players inventory
	 */
	public void addToInventory(BlockTypeEnum block, int amount) {
		this.addToInventory(block.getId(), amount);
	}
	
	/**
	 * Adds id of block to the players inventory
	 */
	public void addToInventory(EntityTypeEnum entity, int amount) {
		this.addToInventory(entity.getId(), amount);
	}
	
	/**
	 * Returns the players inventory
	 */
	public Miniblock[] getInventory() {
		// One entry per main slot at the same index. Empty slots become Miniblock(0, 0, 0), never
		// null.
		Miniblock[] inv = new Miniblock[player.c.a.ak.a.length];
		for(int i = 0; i < player.c.a.ak.a.length; i++) {
			if(player.c.a.ak.a[i] != null) {
				inv[i] = new Miniblock(player.c.a.ak.a[i].c, player.c.a.ak.a[i].a, player.c.a.ak.a[i].d);
			} else {
				inv[i] = new Miniblock(0, 0, 0);
			}
		}
		return inv;
	}
	
	/**
	 * Returns amount of item
	 */
	public int getItem(int id) {
	  // Sums every main slot whose id matches. Looking up 0 sums the empty slots, which each count
	  // 0.
	  int count = 0;
		for(Miniblock m : this.getInventory()) {
			if(m.getBlockId() == id) {
				count = count + m.getAmount();
			}
		}
		return count;
	}
	
	/**
	 * Sets the item at index to hj object
	 */
	public void setInventory(int index, int id, int amount) {
		// Id 0 empties the slot and ignores amount. An index outside the array throws.
		if(id == 0) {
			player.c.a.ak.a[index] = null;
		} else {
			player.c.a.ak.a[index] = new hj(id, amount);
		}
		this.updateInventory();
	}
	
	/**
	 * Sets the item at index to hj object
	 */
	public void setInventory(int index, BlockTypeEnum block, int amount) {
		this.setInventory(index, block.getId(), amount);
	}
	
	/**
	 * Sets the item at index to hj object
	 */
	public void setInventory(int index, EntityTypeEnum entity, int amount) {
		this.setInventory(index, entity.getId(), amount);
	}
	
	/**
	 * Updates the players inventory
	 */
	public void updateInventory() {
		this.player.a.d();
	}

	/**
	 * Sets the armor to the armor slot
	 */
	public void setArmorSlot(ArmorSlot slot, int armorId) {
		// Slot ids start at 100, so 100..103 map to 0..3. Other ids change nothing but still send
		// an update.
		switch(slot.getId() - 100) {
		case 0:
			// Each slot accepts only the four ids listed. Any other id returns before the update.
			if(armorId != 301 && armorId != 309 && armorId != 313 && armorId != 317) {
				return;
			}
			player.c.a.ak.b[0] = new hj(armorId, 1);
			break;
		case 1:
			if(armorId != 300 && armorId != 308 && armorId != 312 && armorId != 316) {
				return;
			}
			player.c.a.ak.b[1] = new hj(armorId, 1);
			break;
		case 2:
			if(armorId != 299 && armorId != 307 && armorId != 311 && armorId != 315) {
				return;
			}
			player.c.a.ak.b[2] = new hj(armorId, 1);
			break;
		case 3:
			if(armorId != 298 && armorId != 306 && armorId != 310 && armorId != 314) {
				return;
			}
			player.c.a.ak.b[3] = new hj(armorId, 1);
			break;
		}
		updateInventory();
	}
	
	/**
	 * Sets the crafting table slot,  for example 0 - 3, CraftingSlot.SLOT_1
	 */
	public void setCraftingTableSlot(CraftingSlot slot, int id, int amount) {
		// The index comes straight from the slot id with no range check. The update sent is the
		// same as updateInventory's.
		player.c.a.ak.c[slot.getId()] = new hj(id, amount);
		this.player.a.d();
	}
	
	/**
	 * Returns the armor miniblocks array
	 */
	public Miniblock[] getArmor() {
		// Always four entries. Empty slots become Miniblock(0, 0) with damage -1, and filled slots
		// report amount 1.
		Miniblock[] armor = new Miniblock[4];
		for(int i = 0; i < 4; i++) {
			if(player.c.a.ak.b[i] != null)
			armor[i] = new Miniblock(player.c.a.ak.b[i].c, 1, player.c.a.ak.b[i].d);
			else
			armor[i] = new Miniblock(0,0);
		}
		return armor;
	}
	
	/**
	 * Returns the crafting table slots
	 */
	public Miniblock[] getCraftingTable() {
		// Always four entries. Empty slots become Miniblock(0, 0).
		Miniblock[] crafting = new Miniblock[4];
		for(int i = 0; i < 4; i++) {
			if(player.c.a.ak.c[i] != null) {
				crafting[i] = new Miniblock(player.c.a.ak.c[i].c, player.c.a.ak.c[i].a, player.c.a.ak.c[i].d);
			}
			else {
				crafting[i] = new Miniblock(0,0);
			}
		}
		return crafting;
	}
	
	/**
	 * Sends s to the player
	 */
	public void sendChat(String s) {
		player.a.chat(s);
	}
	
	/**
	 * Returns the name of the player, including names changed with setName.
	 */
	public String getName() {
		return this.player.ar;
	}
	
	/**
	 * Returns the player
	 */
	public ep getPlayer() {
		return this.player;
	}
	
	/**
	 * Returns the id of the item in the players hand.
	 */
	 public int getCurrentItem() {
	    return this.player.a.getHeldItem();
	  }
	
	/**
	 * Returns the players vanila id
	 */
	public int getId() {
		return this.player.g;
	}
	
	/**
	 * returns the players x y z location
	 */
	public Location getLocation() {
		return new Location(player.m, player.n, player.o);
	}
	
	/**
	 * Sets the players location
	 */
	public void setLocation(Location loc) {
		// Rotation and pitch go in as 0, in the positions setLookAt fills, so moving also resets
		// the view.
		player.a.a(loc.getX(), loc.getY(), loc.getZ(), 0f, 0f);
	}
	
	/**
	 * Sets the players location
	 */
	public void setLocation(Player ply) {
		this.setLocation(ply.getLocation());
	}
	
	/**
	 * Kicks the player the reason
	 */
	public void Kick(String reason) {
		this.player.a.c(reason);
		ServerEvent.handle(ServerEvent.Events.PLAYERKICKED, new Object[] { this, reason });
	}
	
	/**
	 * Kicks and bans the player
	 */
	public void Ban(String reason) {
		// Kick runs first, so listeners see PLAYERKICKED before PLAYERBANNED.
		this.Kick(reason);
		Server.getInstance().f.a(this.getName());
		ServerEvent.handle(ServerEvent.Events.PLAYERBANNED, new Object[] { this, reason });
	}
	
	/**
	 * Bans the player from the players IP
	 */
	public void banIP(String reason) {
		String ip = player.a.b.b().toString().split(":")[0].substring(1);
		Server.getInstance().f.c(ip);
		// The address is banned before the kick and its event.
		this.Kick(reason);
		ServerEvent.handle(ServerEvent.Events.PLAYERIPBAN, new Object[] { this, ip });
	}
	
	/**
	 * Returns the players IP address
	 */
	public String getIP() {
		return player.a.b.b().toString().split(":")[0].substring(1);
	}
	
	/**
	 * Same as addToInventory except this one gives it above the players head
	 */
	public void giveItem(int id, int amount) {
		// E.g. 150 gives two stacks of 64 and one of 22. Exact multiples add no remainder stack.
		if(amount > 64) {
			int left = amount % 64;
			int runs = amount / 64;
			for(int i = 0; i < runs; i++) {
				this.getPlayer().a(new hj(id, 64));
			}
			if(left > 0) {
				this.getPlayer().a(new hj(id, left));
			}
			return;
		}
		this.getPlayer().a(new hj(id, amount));
	}
	
	/**
	 * Same as addToInventory except this one gives it above the players head
	 */
	public void giveItem(BlockTypeEnum block, int amount) {
		this.giveItem(block.getId(), amount);
	}
	
	/**
	 * Same as addToInventory except this one gives it above the players head
	 */
	public void giveItem(EntityTypeEnum entity, int amount) {
		this.giveItem(entity.getId(), amount);
	}
	
	/**
	 * Returns the players rotation, from 0 to 360
	 */
	public float getRotation() {
		// Same fold into [0, 360) as Mob.getRotation: -30 becomes 330.
		float rotation = this.player.v;
		while(rotation >= 360) {
			rotation -= 360;
		}
		while(rotation < 0) {
			rotation += 360;
		}
		return rotation;
	}
	
	/**
	 * Returns the pitch of the player
	 */
	public float getPitch() {
		return this.player.w;
	}
	
	/**
	 * Sets the rotation and pitch of the player
	 */
	public void setLookAt(float rot, float pit) {
		this.player.a.a(this.player.m, this.player.n, this.player.o, rot, pit);
	}
	
	/**
	 * Sets the players rotation
	 */
	public void setRotation(float rot) {
		// This also resets pitch to 0.
		this.setLookAt(rot, 0);
	}
	
	/**
	 * Sets the pitch of the player
	 */
	public void setPitch(float pit) {
		// This also resets rotation to 0.
		this.setLookAt(0, pit);
	}
	
	/**
	 * Changes the players name
	 */
	public void setName(String name) {
		// getName returns this afterwards, so isAdmin, Server.getPlayer and Ban all use the new
		// name.
		this.player.ar = name;
	}
}
