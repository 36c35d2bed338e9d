package pl.droidsonroids.gif;

/**
 * R$styleable arrays repeat these exact ids, so both must stay matched.
 */
public final class R$attr {
    public static final int freezesAnimation = 2130772068;
    public static final int gifSource = 2130772066;
    public static final int isOpaque = 2130772067;
}
