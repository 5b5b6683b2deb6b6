package unnamed;

/*
 * Stand-in of the game server: the console command sender. It has no members of its own.
 */
public interface eu {
}
