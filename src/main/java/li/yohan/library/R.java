package li.yohan.library;

public final class R {
    public static final class attr {
        public static final int speedRatio = 0x7f010122;
    }
    public static final class string {
        public static final int app_name = 0x7f070049;
    }
    public static final class styleable {
        public static final int ParallaxViewPager_speedRatio = 0;
        public static final int[] ParallaxViewPager = { 0x7f010122 };
    }
}
