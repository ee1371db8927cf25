package telmeno.pl.avratmega;

public final class R {
    public static final class attr {
        public static final int buttonBarButtonStyle=0x7f010001;
        public static final int buttonBarStyle=0x7f010000;
    }
    public static final class color {
        public static final int black_overlay=0x7f060000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int at90pwm1_1=0x7f020000;
        public static final int at90pwm1_2=0x7f020001;
        public static final int at90pwm216_1=0x7f020002;
        public static final int at90pwm316_1=0x7f020003;
        public static final int at90pwm316_2=0x7f020004;
        public static final int atmega1281=0x7f020005;
        public static final int atmega1281_2561_1=0x7f020006;
        public static final int atmega161=0x7f020007;
        public static final int atmega162=0x7f020008;
        public static final int atmega2561=0x7f020009;
        public static final int atmega321=0x7f02000a;
        public static final int atmega322=0x7f02000b;
        public static final int atmega3281=0x7f02000c;
        public static final int atmega3282=0x7f02000d;
        public static final int atmega3283=0x7f02000e;
        public static final int atmega3284=0x7f02000f;
        public static final int atmega641=0x7f020010;
        public static final int atmega81=0x7f020011;
        public static final int atmega82=0x7f020012;
        public static final int atmega83=0x7f020013;
        public static final int atmegam1=0x7f020014;
        public static final int atmegau21=0x7f020015;
        public static final int atmegau22=0x7f020016;
        public static final int atmegau41=0x7f020017;
        public static final int avr_atmega_pro_logo=0x7f020018;
        public static final int avr_dragon=0x7f020019;
        public static final int avr_dragon_ports=0x7f02001a;
        public static final int avr_xmega_logo=0x7f02001b;
        public static final int ic_launcher=0x7f02001c;
        public static final int info_icon=0x7f02001d;
        public static final int jtag_interface_basics=0x7f02001e;
        public static final int jtagice3=0x7f02001f;
        public static final int jtagice3_ports=0x7f020020;
        public static final int left_arrow=0x7f020021;
        public static final int magnifying_glass_icon=0x7f020022;
        public static final int telmeno_logo=0x7f020023;
        public static final int rigt_arrow=0x7f020024;
    }
    public static final class id {
        public static final int Button_zamknij=0x7f0b000a;
        public static final int TextView_textAtmegaProApp=0x7f0b0002;
        public static final int TextView_textWwwLink=0x7f0b0006;
        public static final int TextView_textXmegaAppLink=0x7f0b0004;
        public static final int about_application=0x7f0b002e;
        public static final int action_settings=0x7f0b0029;
        public static final int atmega_family=0x7f0b002c;
        public static final int brief_description=0x7f0b000d;
        public static final int fullscreen_content_controls=0x7f0b0008;
        public static final int hidden_id=0x7f0b000e;
        public static final int imageDisplay=0x7f0b0007;
        public static final int imageView_JTAGICE3=0x7f0b001a;
        public static final int imageView_JTAGICE3_ports=0x7f0b0018;
        public static final int imageView_JTAG_interface=0x7f0b0019;
        public static final int imageView_avr_atmega_pro_logo=0x7f0b0001;
        public static final int imageView_avr_dragon=0x7f0b0015;
        public static final int imageView_avr_dragon_ports=0x7f0b0014;
        public static final int imageView_avr_xmega_logo=0x7f0b0003;
        public static final int imageView_jtagice3=0x7f0b001c;
        public static final int imageView_left_arrow=0x7f0b0009;
        public static final int imageView_telmeno=0x7f0b0005;
        public static final int imageView_right_arrow=0x7f0b000b;
        public static final int info=0x7f0b002b;
        public static final int member_image_View=0x7f0b001e;
        public static final int model_label=0x7f0b001d;
        public static final int programming_debugging=0x7f0b002d;
        public static final int search_item=0x7f0b002a;
        public static final int textView_ATmega_family=0x7f0b000f;
        public static final int textView_AVR_Dragon=0x7f0b0012;
        public static final int textView_JTAGICE3=0x7f0b0016;
        public static final int textView_STM32F4=0x7f0b0010;
        public static final int textView_STM32F4_usage=0x7f0b0011;
        public static final int textView_aboutApplication=0x7f0b0000;
        public static final int textView_description_AVR_Dragon=0x7f0b0013;
        public static final int textView_description_JTAGICE3=0x7f0b0017;
        public static final int textView_description_memory=0x7f0b0020;
        public static final int textView_description_peripherals=0x7f0b0024;
        public static final int textView_description_pinouts=0x7f0b0022;
        public static final int textView_description_power=0x7f0b0026;
        public static final int textView_description_speed_grades=0x7f0b0028;
        public static final int textView_memory=0x7f0b001f;
        public static final int textView_peripherals=0x7f0b0023;
        public static final int textView_pinouts=0x7f0b0021;
        public static final int textView_power=0x7f0b0025;
        public static final int textView_speed_grades=0x7f0b0027;
        public static final int txt_listitem=0x7f0b001b;
        public static final int vers=0x7f0b000c;
    }
    public static final class layout {
        public static final int about_application=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_photo=0x7f030002;
        public static final int all_items_list=0x7f030003;
        public static final int atmega_family=0x7f030004;
        public static final int avr_dragon=0x7f030005;
        public static final int jtagice3=0x7f030006;
        public static final int list_item=0x7f030007;
        public static final int programming_debugging=0x7f030008;
        public static final int single_list_item=0x7f030009;
    }
    public static final class menu {
        public static final int main=0x7f0a0000;
        public static final int top_menu=0x7f0a0001;
    }
    public static final class raw {
        public static final int atmega=0x7f050000;
    }
    public static final class string {
        public static final int action_settings=0x7f080001;
        public static final int app_name=0x7f080000;
        public static final int text_AVR_Dragon=0x7f080007;
        public static final int text_JTAGICE3=0x7f080008;
        public static final int text_about_app=0x7f08000e;
        public static final int text_atmega_family=0x7f08000f;
        public static final int text_atmega_pro=0x7f08000d;
        public static final int text_avr_xmega_link=0x7f08000c;
        public static final int text_description_AVR_Dragon=0x7f08000a;
        public static final int text_description_JTAGICE3=0x7f08000b;
        public static final int text_my_www_link=0x7f080006;
        public static final int title_activity_about_application=0x7f080004;
        public static final int title_activity_atmega_family=0x7f080005;
        public static final int title_activity_photo=0x7f080002;
        public static final int title_activity_single_menu=0x7f080003;
        public static final int title_programming_debugging=0x7f080009;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int ButtonTextPhotos=0x7f090002;
        public static final int FullscreenTheme=0x7f090003;
        public static final int ButtonBar=0x7f090004;
        public static final int ButtonBarButton=0x7f090005;
        public static final int myBlueDescriptionFont=0x7f090008;
        public static final int myGreenDescriptionFont=0x7f090007;
        public static final int myGreenInfoFont=0x7f090009;
        public static final int myGreenSingleListFont=0x7f090006;
    }
    public static final class styleable {
        public static final int[] ButtonBarContainerTheme={
            0x7f010000, 0x7f010001
        };
        public static final int ButtonBarContainerTheme_buttonBarButtonStyle=1;
        public static final int ButtonBarContainerTheme_buttonBarStyle=0;
        public static final int[] MyGallery={
            0x0101004c
        };
        public static final int MyGallery_android_galleryItemBackground=0;
    }
    public static final class xml {
        public static final int searchable=0x7f040000;
    }
}
