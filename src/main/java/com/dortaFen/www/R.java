package com.dortaFen.www;


public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int book100=0x7f020000;
        public static final int btn=0x7f020001;
        public static final int btn_bg=0x7f020002;
        public static final int btn_click=0x7f020003;
        public static final int ic_launcher=0x7f020004;
        public static final int icon=0x7f020005;
        public static final int intro=0x7f020006;
        public static final int main_menu=0x7f020007;
    }
    public static final class id {
        public static final int action_settings=0x7f080007;
        public static final int book=0x7f080004;
        public static final int company_layout=0x7f080000;
        public static final int inputAddr=0x7f080001;
        public static final int linearLayout=0x7f080005;
        public static final int mark=0x7f080003;
        public static final int score=0x7f080002;
        public static final int webkit=0x7f080006;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int intro=0x7f030001;
        public static final int main_menu=0x7f030002;
        public static final int webform=0x7f030003;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int gameRecord=0x7f050006;
        public static final int gameStart=0x7f050005;
        public static final int hello_world=0x7f050002;
        public static final int name=0x7f050003;
        public static final int score=0x7f050004;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
