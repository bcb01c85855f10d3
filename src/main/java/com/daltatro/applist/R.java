package com.daltatro.applist;

public final class R {
    public static final class array {
        public static final int list_lib_app_desc=0x7f080001;
        public static final int list_lib_app_list=0x7f080000;
        public static final int list_lib_app_package=0x7f080002;
    }
    public static final class dimen {
        public static final int list_lib_activity_horizontal_margin=0x7f070000;
        public static final int list_lib_activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int bubblebuzz=0x7f020001;
        public static final int candy_buzz=0x7f020002;
        public static final int cash_assistant=0x7f020003;
        public static final int citi=0x7f020004;
        public static final int kill_bugs=0x7f020023;
        public static final int list_lib_ic_launcher=0x7f020027;
        public static final int math_buzz=0x7f020028;
        public static final int naturea=0x7f020029;
        public static final int natureb=0x7f02002a;
        public static final int smriti=0x7f020039;
        public static final int wallpaper=0x7f02003b;
    }
    public static final class id {
        public static final int action_settings=0x7f050025;
        public static final int list_lib_desc=0x7f050024;
        public static final int list_lib_icon=0x7f050022;
        public static final int list_lib_list=0x7f050021;
        public static final int list_lib_title=0x7f050023;
    }
    public static final class layout {
        public static final int list_lib_activity_main=0x7f030008;
        public static final int list_lib_list_item=0x7f030009;
    }
    public static final class menu {
        public static final int main=0x7f0b0000;
    }
    public static final class string {
        public static final int list_lib_action_settings=0x7f060016;
        public static final int list_lib_app_name=0x7f060015;
        public static final int list_lib_image=0x7f060018;
        public static final int list_lib_name=0x7f060017;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
    }
}
