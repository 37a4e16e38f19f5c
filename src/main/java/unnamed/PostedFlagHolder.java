package unnamed;

/** Something that posts itself once; TaskRunnable mode 0 clears the flag after the posted work ran. */
public class PostedFlagHolder {
    public boolean posted;
}
