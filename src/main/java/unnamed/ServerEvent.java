/*
 * Dispatches one server event to every loaded addon's Mod, in list order, and merges their answers
 * into one return value. Callers pass an Events constant and an Object[] whose layout for that
 * event is fixed by the casts in the switch. For example, PLAYERCOMMAND expects a Player, a
 * String[] and a Boolean. Before each dispatch, a Player in args[0] is replaced inside the
 * caller's own array by the matching entry of Server.players. Exceptions from a mod, including bad
 * casts, are printed and the loop moves on to the next addon.
 */
package unnamed;

public class ServerEvent {

    /**
     * Each constant picks one case in handle. SERVERSAVECHUNKS is the one constant with no case,
     * so it calls no mod method and leaves modResult as it was.
     */
    public enum Events {
        PLAYERCOMMAND, PLAYERCHAT, PLAYERDISCONNECT, PLAYERPLACEBLOCK,
        PLAYERRIGHTCLICK, PLAYERDESTROYBLOCK, PLAYERLOGIN, PLAYERLOGINCHECK,
        PLAYERCHANGECURRENTITEM, PLAYERPICKUPITEM, MOBDEATH, PLAYERDROPITEM,
        PLAYERMOVE, PLAYERBANNED, PLAYERKICKED, PLAYERIPBAN, IPBAN, TICK,
        SERVERCOMMAND, PLAYERARMSWING, CHESTUPDATE, CHESTSEND, FURNACEUPDATE,
        FURNACESEND, SIGNUPDATE, SIGNSEND, INVENTORYUPDATE, ARMORUPDATE,
        CRAFTINGSQUAREUPDATE, CREEPERAICALL, SKELETONAICALL, SPIDERAICALL,
        ZOMBIEAICALL, SLIMEAICALL, SERVERSAVECHUNKS, SETCOMPASSLOC
    }

    /**
     * With no addons loaded this returns false at once, without touching args.
     */
    public static Object handle(Events e, Object[] args) {

        Object result = false;
        // modResult is declared outside the loop and is never reset for each addon. An addon whose
        // case assigns nothing, or that throws before assigning, passes the previous addon's value
        // on to the merge.
        Object modResult = false;
        Player p = null;
        if (Server.addons.size() == 0)
            return result;
        // Later addons can replace a result set by an earlier one, so the order of Server.addons
        // matters.
        for (Addon addon : Server.addons) {
            Mod mod = addon.getMod();
            try {
                // Swap in the server's own instance of the player
                if (args != null && args[0] instanceof Player) {
                    // Players are matched by equals on getPlayer(), and with no match args[0]
                    // stays as given. The array itself is rewritten, so later addons and the
                    // caller see the server's instance. A null args skips this step, as TICK does,
                    // while an empty array throws here and is caught below.
                    for (Player py : Server.players) {
                        if (py.getPlayer().equals(((Player) args[0]).getPlayer())) {
                            args[0] = py;
                            break;
                        }
                    }
                }
                switch (e) {
                    case PLAYERCOMMAND:
                        modResult = mod.onPlayerCommand((Player) args[0],
                                (String[]) args[1], (Boolean) args[2]);
                        break;
                    case PLAYERCHAT:
                        modResult = mod.onPlayerChat((Player) args[0], (String) args[1],
                                (Boolean) args[2]);
                        break;
                    case PLAYERDISCONNECT:
                        mod.onPlayerDisconnect((Player) args[0]);
                        break;
                    case PLAYERPLACEBLOCK:
                        // The mod is called only for placeable blocks. Otherwise modResult
                        // keeps whatever it held before.
                        if (((Block) args[1]).isPlaceable())
                            modResult = mod.onPlayerPlaceBlock((Player) args[0],
                                    (Block) args[1], (Integer) args[2]);
                        break;
                    case PLAYERRIGHTCLICK:
                        mod.onPlayerRightClick((Player) args[0],
                                (Location) args[1], (Integer) args[2]);
                        break;
                    case PLAYERDESTROYBLOCK:
                        // The destroy event goes to onPlayerHitBlock, with two trailing Integer
                        // arguments.
                        modResult = mod.onPlayerHitBlock((Player) args[0],
                                (Block) args[1], (Integer) args[2],
                                (Integer) args[3]);
                        break;
                    case PLAYERLOGIN:
                        mod.onPlayerLogin((Player) args[0]);
                        break;
                    case PLAYERLOGINCHECK:
                        // Here args[0] is a String, so the Player swap above never applies.
                        modResult = mod.onPlayerLoginCheck((String) args[0]);
                        break;
                    case PLAYERCHANGECURRENTITEM:
                        mod.onPlayerChangeCurrentItem((Player) args[0],
                                (Integer) args[1]);
                        break;
                    case PLAYERPICKUPITEM:

                        // For pickups, args[0] is an Integer id rather than a Player. The Player
                        // whose getId equals it is looked up, and the mod is skipped when none
                        // matches.
                        for (Player ply : Server.players) {
                            if (ply.getId() == ((Integer) args[0]).intValue()) {
                                p = ply;
                                break;
                            }
                        }
                        if (p != null)
                            mod.onPlayerPickupItem(p, (Miniblock) args[1]);
                        break;
                    case MOBDEATH:
                        mod.onMobDeath((Mob) args[0]);
                        break;
                    case PLAYERDROPITEM:
                        mod.onPlayerDropItem((Player) args[0],
                                (Miniblock) args[1]);
                        break;
                    case PLAYERMOVE:
                        mod.onPlayerMove((Player) args[0], (Location) args[1]);
                        break;
                    case PLAYERBANNED:
                        mod.onPlayerBan((Player) args[0], (String) args[1]);
                        break;
                    case PLAYERKICKED:
                        mod.onPlayerKick((Player) args[0], (String) args[1]);
                        break;
                    case PLAYERIPBAN:
                        mod.onPlayerIpBan((Player) args[0], (String) args[1]);
                        break;
                    case IPBAN:
                        mod.onIpBan((String) args[0]);
                        break;
                    case TICK:
                        mod.onTick();
                        break;
                    case SERVERCOMMAND:
                        modResult = mod.onServerCommand((String[]) args[0]);
                        break;
                    case PLAYERARMSWING:
                        mod.onPlayerArmSwing((Player) args[0]);
                        break;
                    case CHESTUPDATE:
                        modResult = mod.onChestUpdate((Player) args[0], (Chest) args[1]);
                        break;
                    case CHESTSEND:
                        modResult = mod.onChestSend((Player) args[0], (Chest) args[1]);
                        break;
                    case FURNACEUPDATE:
                        modResult = mod.onFurnaceUpdate((Player) args[0],
                                (Furnace) args[1]);
                        break;
                    case FURNACESEND:
                        modResult = mod.onFurnaceSend((Player) args[0], (Furnace) args[1]);
                        break;
                    case SIGNUPDATE:
                        modResult = mod.onSignUpdate((Player) args[0], (Sign) args[1]);
                        break;
                    case SIGNSEND:
                        modResult = mod.onSignSend((Player) args[0], (Sign) args[1]);
                        break;
                    case INVENTORYUPDATE:
                        modResult = mod.onInventoryUpdate((Player) args[0]);
                        break;
                    case ARMORUPDATE:
                        modResult = mod.onArmorUpdate((Player) args[0]);
                        break;
                    case CRAFTINGSQUAREUPDATE:
                        modResult = mod.onCraftingSquareUpdate((Player) args[0]);
                        break;
                    case CREEPERAICALL:
                        // All five AI-call events go to the same onMobAiCall, which receives only
                        // the Mob and nothing about which event fired.
                        modResult = mod.onMobAiCall((Mob) args[0]);
                        break;
                    case SKELETONAICALL:
                        modResult = mod.onMobAiCall((Mob) args[0]);
                        break;
                    case SPIDERAICALL:
                        modResult = mod.onMobAiCall((Mob) args[0]);
                        break;
                    case ZOMBIEAICALL:
                        modResult = mod.onMobAiCall((Mob) args[0]);
                        break;
                    case SLIMEAICALL:
                        modResult = mod.onMobAiCall((Mob) args[0]);
                        break;
                    case SETCOMPASSLOC:
                        modResult = mod.onSetCompassLocation((Player) args[0]);
                        break;
                }
            } catch (Exception ex) {
                // One failing mod does not stop the rest, and modResult keeps its earlier value.
                ex.printStackTrace();
            }
            // p is cleared so that the next addon's pickup lookup starts fresh. In the merge
            // below, null is not a Boolean, so a mod returning null overwrites result. Results
            // "a", false, true give true, while true, "a", false give "a".
            p = null;
            // Non-Boolean results always win; a Boolean only when true
            if (!(modResult instanceof Boolean))
                result = modResult;
            else if ((Boolean) modResult)
                result = modResult;
        }
        // If mods return false, true and false, the result is true. Events whose handlers return
        // nothing leave modResult at false, so TICK yields false.
        return result;
    }

}
