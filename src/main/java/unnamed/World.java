/*
 * Static helpers that turn Location and enum arguments into calls on Server.getInstance().e, hl.a
 * and a few entity and item constructors. Block reads and writes truncate each double coordinate
 * to int first. Mob spawning resolves a name, from the enum's getName or a MobType switch, checks
 * it with isMobValid, then creates, positions and adds the entity, optionally mounting a second
 * one on it. Item drops are split into stacks of at most 64, and tile lookups wrap a matching tile
 * in Chest, Furnace or Sign. Only the time and spawn-location methods check for a missing server
 * instance.
 */
package unnamed;

public class World {

    /* Blocks */
    public static int getBlockId(Location loc) {
        // The int casts truncate toward zero, so x = 3.7 reads column 3 and x = -0.5 reads column
        // 0, not -1.
        return Server.getInstance().e.a((int) loc.getX(),
                (int) loc.getY(), (int) loc.getZ());
    }

    public static Block getBlock(Location loc) {
        // Each call performs one getBlockId lookup and pairs that id with the same Location it was
        // read from.
        return new Block(getBlockId(loc), loc);
    }

    public static int getBlockMetadata(Location loc) {
        return Server.getInstance().e.b((int) loc.getX(),
                (int) loc.getY(), (int) loc.getZ());
    }

    public static void setBlockMetadata(Location loc, int metadata) {
        Server.getInstance().e.c((int) loc.getX(),
                (int) loc.getY(), (int) loc.getZ(), metadata);
    }

    public static void setBlock(Location loc, int id) {
        Server.getInstance().e.d((int) loc.getX(),
                (int) loc.getY(), (int) loc.getZ(), id);
    }

    public static void setBlock(Location loc, BlockTypeEnum block) {
        // This overload and the other enum overloads below reduce to the int versions through
        // getId.
        setBlock(loc, block.getId());
    }

    public static void setBlock(Location loc, int id, int metadata) {
        // The id is written first and the metadata second, through setBlockMetadata, at the same
        // truncated coordinates.
        Server.getInstance().e.d((int) loc.getX(),
                (int) loc.getY(), (int) loc.getZ(), id);
        setBlockMetadata(loc, metadata);
    }

    public static void setBlock(Location loc, BlockTypeEnum block, int metadata) {
        setBlock(loc, block.getId(), metadata);
    }

    /* Time */
    public static long getTime() {
        // -1 marks a missing server, so callers must check for it before treating the value as a
        // time.
        if (Server.getInstance() == null)
            return -1;

        long t = Server.getInstance().e.e;
        // Repeated subtraction brings t into range: 50000 becomes 26000, then 2000. The test is
        // strictly greater, so 24000 itself is returned unchanged. The stored value is only read
        // here, never written back.
        while (t > 24000L) {
            t -= 24000L;
        }
        return t;
    }

    public static void setTime(long t) {
        if (Server.getInstance() == null)
            return;
        // Negative times are ignored rather than wrapped, leaving the stored value untouched.
        if (t < 0)
            return;

        // This is the same reduction as in getTime, so setTime(30000) stores 6000 and
        // setTime(24000) stores 24000.
        while (t > 24000L) {
            t -= 24000L;
        }

        Server.getInstance().e.e = t;
    }

    /* Mobs */
    public static boolean spawnMob(MobTypeEnum monster, Location location) {
        String mob = monster.getName();
        // The name is validated before anything reaches the world, so an invalid name returns
        // false and nothing is spawned.
        if (!isMobValid(mob)) {
            return false;
        }

        et world = Server.getInstance().e;
        // The cast to jv follows isMobValid, which made the same hl.a call for this name.
        jv mobEntity = (jv) hl.a(mob, world);

        // Position and rotation
        mobEntity.c(location.getX() + .5,
                location.getY(), location.getZ() + .5, 0.0F, 0.0F);
        // true is returned only after world.a receives the entity.
        world.a(mobEntity);
        return true;
    }

    public static boolean spawnMob(int monsterId, Location location) {
        String mob = "";
        // An id not listed here leaves mob as an empty string, which goes to the same isMobValid
        // check as any other name.
        switch (monsterId) {
            case MobType.HUMAN:
                mob = "Monster";
                break;
            case MobType.CREEPER:
                mob = "Creeper";
                break;
            case MobType.SKELETON:
                mob = "Skeleton";
                break;
            case MobType.SPIDER:
                mob = "Spider";
                break;
            case MobType.GIANT:
                mob = "Giant";
                break;
            case MobType.ZOMBIE:
                mob = "Zombie";
                break;
            case MobType.SLIME:
                mob = "Slime";
                break;
            case MobType.GHAST:
                mob = "Ghast";
                break;
            case MobType.PIGZOMBIE:
                mob = "PigZombie";
                break;
            case MobType.PIG:
                mob = "Pig";
                break;
            case MobType.CHICKEN:
                mob = "Chicken";
                break;
        }

        if (!isMobValid(mob)) {
            return false;
        }

        et world = Server.getInstance().e;
        jv mobEntity = (jv) hl.a(mob, world);

        // Adding 0.5 to x and z puts the mob in the middle of its block column, so location (10,
        // 64, -3) becomes (10.5, 64, -2.5). y is used as given.
        mobEntity.c(location.getX() + .5,
                location.getY(), location.getZ() + .5, 0.0F, 0.0F);
        world.a(mobEntity);
        return true;
    }

    public static boolean spawnMob(MobTypeEnum monster, MobTypeEnum driver,
            Location location) {
        String mob = monster.getName();
        String driverName = driver.getName();

        // Both names are checked before either entity is made, so one bad name leaves the world
        // unchanged.
        if (!isMobValid(mob) || !isMobValid(driverName)) {
            return false;
        }

        et world = Server.getInstance().e;

        // Spawn the monster first
        jv monsterEntity = (jv) hl.a(mob, world);
        monsterEntity.c(location.getX() + 0.5,
                location.getY(), location.getZ() + 0.5, 0.0F, 0.0F);
        world.a(monsterEntity);

        // Then create the driver and mount them on the monster
        jv driverEntity = (jv) hl.a(driverName, world);
        // Unlike the monster, the driver gets the raw x and z with no 0.5 offset. It receives
        // monsterEntity.v where the monster received 0.0F.
        driverEntity.c(location.getX(),
                location.getY(), location.getZ(),
                monsterEntity.v, 0.0F);
        world.a(driverEntity);
        driverEntity.e(monsterEntity);
        return true;
    }

    public static boolean spawnMob(int monsterId, int driverId, Location location) {
        String mob = "";
        String driverName = "";
        // This is the same id-to-name table as the single-mob overload, applied separately to the
        // monster and to the driver.
        switch (monsterId) {
            case MobType.HUMAN:
                mob = "Monster";
                break;
            case MobType.CREEPER:
                mob = "Creeper";
                break;
            case MobType.SKELETON:
                mob = "Skeleton";
                break;
            case MobType.SPIDER:
                mob = "Spider";
                break;
            case MobType.GIANT:
                mob = "Giant";
                break;
            case MobType.ZOMBIE:
                mob = "Zombie";
                break;
            case MobType.SLIME:
                mob = "Slime";
                break;
            case MobType.GHAST:
                mob = "Ghast";
                break;
            case MobType.PIGZOMBIE:
                mob = "PigZombie";
                break;
            case MobType.PIG:
                mob = "Pig";
                break;
            case MobType.CHICKEN:
                mob = "Chicken";
                break;
        }
        switch (driverId) {
            case MobType.HUMAN:
                driverName = "Monster";
                break;
            case MobType.CREEPER:
                driverName = "Creeper";
                break;
            case MobType.SKELETON:
                driverName = "Skeleton";
                break;
            case MobType.SPIDER:
                driverName = "Spider";
                break;
            case MobType.GIANT:
                driverName = "Giant";
                break;
            case MobType.ZOMBIE:
                driverName = "Zombie";
                break;
            case MobType.SLIME:
                driverName = "Slime";
                break;
            case MobType.GHAST:
                driverName = "Ghast";
                break;
            case MobType.PIGZOMBIE:
                driverName = "PigZombie";
                break;
            case MobType.PIG:
                driverName = "Pig";
                break;
            case MobType.CHICKEN:
                driverName = "Chicken";
                break;
        }

        if (!isMobValid(mob) || !isMobValid(driverName)) {
            return false;
        }

        et world = Server.getInstance().e;

        // Spawn the monster first
        jv monsterEntity = (jv) hl.a(mob, world);
        monsterEntity.c(location.getX() + 0.5,
                location.getY(), location.getZ() + 0.5, 0.0F, 0.0F);
        world.a(monsterEntity);

        // Then create the driver and mount them on the monster
        jv driverEntity = (jv) hl.a(driverName, world);
        driverEntity.c(location.getX(),
                location.getY(), location.getZ(),
                monsterEntity.v, 0.0F);
        world.a(driverEntity);
        driverEntity.e(monsterEntity);
        return true;
    }

    /**
     * A null name returns false without calling hl.a. Otherwise a throwaway object is built only
     * to test that it is a jv. That object never reaches world.a, so every successful spawn calls
     * hl.a twice for each name.
     */
    private static boolean isMobValid(String mob) {
        if (mob == null) {
            return false;
        }

        return hl.a(mob, Server.getInstance().e) instanceof jv;
    }

    /* Others */
    public static void spawnMiniblock(int id, int amount, Location loc) {

        // Drop full stacks of 64, then the remainder
        while (amount > 64) {
            // Each pass drops one full stack and lowers amount. For 150, this drops 64, then 64,
            // leaving 22.
            amount -= 64;
            hj stack = new hj(id, 64);
            gh itemEntity = new gh(Server.getInstance().e,
                    loc.getX(), loc.getY(), loc.getZ(), stack);
            itemEntity.c = 40;
            Server.getInstance().e.a(itemEntity);
        }
        // After the loop, amount is at most 64, so the conditional always picks amount. For 150
        // this final stack holds 22, and an amount of exactly 64 skips the loop and drops one full
        // stack.
        hj stack = new hj(id, amount <= 64 ? amount : 64);
        gh itemEntity = new gh(Server.getInstance().e,
                loc.getX(), loc.getY(), loc.getZ(), stack);
        itemEntity.c = 40;
        Server.getInstance().e.a(itemEntity);

    }

    public static void spawnMiniblock(BlockTypeEnum block, int amount, Location loc) {
        spawnMiniblock(block.getId(), amount, loc);
    }

    public static void spawnMiniblock(EntityTypeEnum entity, int amount,
            Location loc) {
        spawnMiniblock(entity.getId(), amount, loc);
    }

    public static Location getSpawnLocation() {
        // Without a server instance the origin is returned, so the result is never null.
        if (Server.getInstance() == null)
            return new Location(0D, 0D, 0D);
        // x and z come from fields m and o of Server.getInstance().e, and y is one more than
        // e.d(m, o) for that column.
        return new Location(Server.getInstance().e.m, Server
                .getInstance().e.d(
                        Server.getInstance().e.m,
                        Server.getInstance().e.o) + 1,
                Server.getInstance().e.o);
    }

    public static Chest getChest(Location loc) {
        // k receives truncated coordinates. Its result is wrapped only when it is an hx, and both
        // a null and a differently typed result give null.
        ay tile = Server.getInstance().e.k(
                (int) loc.getX(), (int) loc.getY(), (int) loc.getZ());
        if (tile == null)
            return null;
        if (tile instanceof hx)
            return new Chest((hx) tile);
        return null;
    }

    public static Furnace getFurnace(Location loc) {
        // This is the same lookup as getChest, but only a ds result is wrapped, as a Furnace.
        ay tile = Server.getInstance().e.k(
                (int) loc.getX(), (int) loc.getY(), (int) loc.getZ());
        if (tile == null)
            return null;
        if (tile instanceof ds)
            return new Furnace((ds) tile);
        return null;
    }

    public static Sign getSign(Location loc) {
        // This is the same lookup again, but only a ji result is wrapped, as a Sign.
        ay tile = Server.getInstance().e.k(
                (int) loc.getX(), (int) loc.getY(), (int) loc.getZ());
        if (tile == null)
            return null;
        if (tile instanceof ji)
            return new Sign((ji) tile);
        return null;
    }
}
