package pl.droidsonroids.gif;

public final class R {
    /**
     * The styleable arrays repeat these exact ids, so both must stay matched.
     */
    public static final class attr {
        public static final int freezesAnimation = 2130772068;
        public static final int gifSource = 2130772066;
        public static final int isOpaque = 2130772067;
    }

    public static final class styleable {
        public static final int[] GifTextureView = {2130772066, 2130772067};
        /**
         * Index constants give array positions: GifTextureView[1] holds isOpaque's id.
         */
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        public static final int[] GifView = {2130772068};
        public static final int GifView_freezesAnimation = 0;
    }
}
