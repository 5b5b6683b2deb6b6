package unnamed;

/**
 * Base class for addons. The loader creates subclasses with newInstance, so each needs a public
 * no-argument constructor. activate runs before the addon is listed, and deactivate runs before it
 * is removed. Every hook here does nothing by default.
 */
public abstract class Mod {
	/**
	 * Activates a mod.
	 */
	public void activate() {
		
	}
	
	/**
	 * Deactivate's a mod.
	 */
	public void deactivate() {
		
	}
	
	/**
	 * Called on player command /<>.  The / is stripped first and the rest is split into space seperated args.
	 * @return true = cancel event and run the command.  This means that your addon will run the command
	 */
	public boolean onPlayerCommand(Player player, String[] command, boolean isAdmin) {
		// By default false, which leaves the command to normal handling.
		return false;
	}
	
	/**
	 * Called when a player chats.
	 * @return true = cancel event.  This means that your addon will handle the message
	 */
	public boolean onPlayerChat(Player player, String message, boolean isAdmin) {
		// By default false, so the message goes through.
		return false;
	}
	
	/**
	 * Called when the player disconnects, can be kicked or network disconnected
	 */
	public void onPlayerDisconnect(Player player) {
		
	}
	
	/**
	 * Called on player block place
	 * <br></br>
	 * @param dir
	 * The side of the block the player was looking at.
	 * 0 - Far
	 * 1 - Near
	 * 2 - Far (Left)
	 * 3 - Near (Right)
	 * 4 - Far (Opposite)
	 * 5 - Near (Opposite)
	 * @return true == cancel
	 */
	public boolean onPlayerPlaceBlock(Player player, Block block, int dir) {
		// By default false, so placement proceeds.
		return false;
	}
	
	/**
	 * This is called on player right click.  It tells us what block they were looking at when they pressed it.
	 * @param dir
	 * The side of the block the player was looking at.
	 * 0 - Far
	 * 1 - Near
	 * 2 - Far (Left)
	 * 3 - Near (Right)
	 * 4 - Far (Opposite)
	 * 5 - Near (Opposite)
	 */
	public void onPlayerRightClick(Player player, Location loc, int dir) {
		
	}

	/**
	 * Called on block hit
	 * @param blockSide
	 * The side of the block the player was looking at.
	 * 0 - Far
	 * 1 - Near
	 * 2 - Far (Left)
	 * 3 - Near (Right)
	 * 4 - Far (Opposite)
	 * 5 - Near (Opposite)
	 * @param digStatus
	 * The current state of the blocks mine life.  Such as mining or just hit, its always an interger.
	 * 0 - Starting mine
	 * 1 - Abandoned mine
	 * 2 - Finished mine
	 * @return true == cancel
	 */
	public boolean onPlayerHitBlock(Player player, Block block, int blockSide, int digStatus) {
		// By default false, so the hit proceeds.
		return false;
	}
	
	/**
	 * Called when the player logs in to the server
	 * <br></br>
	 * Called after onPlayerLoginCheck
	 */
	public void onPlayerLogin(Player player) {
		
	}
	
	/**
	 * Check the login, if need a password.  Otherwise null to allow them.
	 * Called before onPlayerLogin
	 * @return null if allowed, else a String that gets routed back to the client, should be the login message.
	 */
	public String onPlayerLoginCheck(String playerName) {
		// null lets the player in. Any other string refuses the login.
		return null;
	}
	
	/**
	 * Called when the player changes their current item
	 */
	public void onPlayerChangeCurrentItem(Player player, int itemId) {
		
	}
	
	/**
	 * Called on player pick up item off ground
	 */
	public void onPlayerPickupItem(Player player, Miniblock item) {
		
	}
	
	/**
	 * Called on entity death, could be a slime, pig, player.
	 */
	public void onMobDeath(Mob mob) {
		
	}
	
	/**
	 * Called on player drop item, such as Q
	 */
	public void onPlayerDropItem(Player player, Miniblock m) {
		
	}
	
	/**
	 * Called on the player move
	 */
	public void onPlayerMove(Player player, Location to) {
		
	}
	
	/**
	 * Called on player getting banned
	 * <br></br>
	 * Called after the player is banned
	 */
	public void onPlayerBan(Player player, String reason) {
		
	}
	
	/**
	 * Called on a player getting kicked
	 * <br></br>
	 * Called after the player is kicked
	 */
	public void onPlayerKick(Player player, String reason) {
		
	}
	
	/**
	 * Called on a player getting their ip banned
	 * <br></br>
	 * Called after the player is IP Banned and they would be kicked
	 */
	public void onPlayerIpBan(Player player, String ip) {
		
	}
	
	/**
	 * Called when an ip is banned
	 */
	public void onIpBan(String ip) {
		
	}
	
	/**
	 * Called on each server tick
	 */
	public void onTick() {
		
	}
	
	/**
	 * Called when in console >command
	 */
	public boolean onServerCommand(String[] command) {
		// By default false, so this addon does not claim the console command.
		return false;
	}
	
	/**
	 * Called when the player swings their arm
	 */
	public void onPlayerArmSwing(Player player) {
		
	}
	
	/**
	 * Called when sending the chest to the player
	 * <br>Return true to totally cancel the update of the chest!
	 * <br>For example you could change the contents of the chest to null before the player sees that its open.
	 */
	public boolean onChestUpdate(Player player, Chest chest) {
		// By default false, so the chest update proceeds.
		return false;
	}
	
	/**
	 * Called when a player opens a chest
	 * <br>Return true to cancel the opening of the chest
	 */
	public boolean onChestSend(Player player, Chest chest) {
		return false;
	}
	
	/**
	 * This is the same as chest update but for furnaces.  So basically you can stop loading the furnace if the player is not over a specified x y z.  For example.
	 */
	public boolean onFurnaceUpdate(Player player, Furnace furnace) {
		return false;
	}
	
	/**
	 * Called when a player opens a furnace
	 * <br>Return true to cancel the opening of the furnace
	 */
	public boolean onFurnaceSend(Player player, Furnace furnace) {
		return false;
	}
	
	/**
	 * Like the other hooks, this returns false by default.
	 */
	public boolean onSignUpdate(Player player, Sign sign) {
		return false;
	}
	
	public boolean onSignSend(Player player, Sign sign) {
		return false;
	}
	
	/**
	 * Called when the player inventory is sent to the player
	 * <br>Return true to cancel the update of the inventory
	 */
	public boolean onInventoryUpdate(Player player) {
		return false;
	}
	
	/**
	 * Fired when someone updates their armor
	 */
	public boolean onArmorUpdate(Player player) {
		return false;
	}
	
	/**
	 * Fired when someone updates their crafting square
	 */
	public boolean onCraftingSquareUpdate(Player player) {
		return false;
	}
	
	/**
	 * When this returns true it will override the mob ai
	 * not really stable, and not recomened
	 */
	public boolean onMobAiCall(Mob m) {
		// By default false, so the mob's own AI keeps running.
		return false;
	}
	
	/**
	 * By default the compass points at the player's own current location.
	 */
	public Location onSetCompassLocation(Player p) {
		return p.getLocation();
	}
	

}
