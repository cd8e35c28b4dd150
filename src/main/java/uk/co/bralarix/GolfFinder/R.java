package uk.co.bralarix.GolfFinder;

public final class R {
    public static final class array {
        public static final int position_latitude=0x7f050001;
        public static final int position_longitude=0x7f050002;
        public static final int positions_name=0x7f050000;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int blue=0x7f060003;
        public static final int green=0x7f060002;
        public static final int pink=0x7f060000;
        public static final int white=0x7f060001;
        public static final int yellow=0x7f060004;
    }
    public static final class drawable {
        public static final int arrow_green=0x7f020000;
        public static final int back=0x7f020001;
        public static final int bar=0x7f020002;
        public static final int bg=0x7f020003;
        public static final int bg_detail=0x7f020004;
        public static final int bg_picture=0x7f020005;
        public static final int blue_bg=0x7f020006;
        public static final int blue_pin=0x7f020007;
        public static final int btn_list=0x7f020008;
        public static final int btn_map=0x7f020009;
        public static final int cell_bg=0x7f02000a;
        public static final int green_bg=0x7f02000b;
        public static final int green_disc=0x7f02000c;
        public static final int home=0x7f02000d;
        public static final int ic_launcher=0x7f02000e;
        public static final int ic_maps_indicator_current_position=0x7f02000f;
        public static final int icon=0x7f020010;
        public static final int pink_bg=0x7f020011;
        public static final int pins_blanc=0x7f020012;
        public static final int pins_bleu=0x7f020013;
        public static final int pins_jaune=0x7f020014;
        public static final int pins_rose=0x7f020015;
        public static final int pins_vert=0x7f020016;
        public static final int red_pin=0x7f020017;
        public static final int scorpion=0x7f020018;
        public static final int scorpion_pressed=0x7f020019;
        public static final int white_bg=0x7f02001a;
        public static final int yellow_bg=0x7f02001b;
    }
    public static final class id {
        public static final int address=0x7f080003;
        public static final int back=0x7f080006;
        public static final int buggy_hire=0x7f08001f;
        public static final int button=0x7f080005;
        public static final int club_hire=0x7f08001b;
        public static final int clubinfo=0x7f080007;
        public static final int content_layout=0x7f080001;
        public static final int course_club_type=0x7f08000d;
        public static final int course_type=0x7f080025;
        public static final int distance=0x7f08002f;
        public static final int driving_range=0x7f080021;
        public static final int findLocal=0x7f080034;
        public static final int findRegion=0x7f080035;
        public static final int green_fees_wd=0x7f080013;
        public static final int green_fees_we=0x7f080015;
        public static final int handicap_cert_req=0x7f08000f;
        public static final int holes=0x7f080027;
        public static final int homeLayout=0x7f080033;
        public static final int infoLayout=0x7f08002d;
        public static final int infoPage=0x7f080037;
        public static final int label_address=0x7f080008;
        public static final int layout=0x7f080000;
        public static final int lbl_buggy_hire=0x7f08001e;
        public static final int lbl_club_hire=0x7f08001a;
        public static final int lbl_course_club_type=0x7f08000c;
        public static final int lbl_course_info=0x7f080023;
        public static final int lbl_course_type=0x7f080024;
        public static final int lbl_driving_range=0x7f080020;
        public static final int lbl_facilities=0x7f080017;
        public static final int lbl_green_fees_wd=0x7f080012;
        public static final int lbl_green_fees_we=0x7f080014;
        public static final int lbl_handicap_cert_req=0x7f08000e;
        public static final int lbl_holes=0x7f080026;
        public static final int lbl_par=0x7f08002a;
        public static final int lbl_postcode=0x7f080009;
        public static final int lbl_pro_shop=0x7f080018;
        public static final int lbl_soft_spikes_req=0x7f080010;
        public static final int lbl_telephone=0x7f08000a;
        public static final int lbl_trolley_hire=0x7f08001c;
        public static final int lbl_yardage=0x7f080028;
        public static final int linearLayout1=0x7f080016;
        public static final int linearLayout2=0x7f080022;
        public static final int localLayout=0x7f080030;
        public static final int mainlayout=0x7f080038;
        public static final int mapView=0x7f080031;
        public static final int map_list=0x7f08002e;
        public static final int mapview=0x7f080032;
        public static final int name=0x7f080002;
        public static final int par=0x7f08002b;
        public static final int postcode=0x7f080004;
        public static final int pro_shop=0x7f080019;
        public static final int regionLayout=0x7f080039;
        public static final int route=0x7f08002c;
        public static final int scorpionPage=0x7f080036;
        public static final int soft_spikes_req=0x7f080011;
        public static final int telephone=0x7f08000b;
        public static final int trolley_hire=0x7f08001d;
        public static final int yardage=0x7f080029;
    }
    public static final class layout {
        public static final int bubble=0x7f030000;
        public static final int button_scorpion=0x7f030001;
        public static final int coursedetail=0x7f030002;
        public static final int infoactivity=0x7f030003;
        public static final int list=0x7f030004;
        public static final int list_county_courses=0x7f030005;
        public static final int list_item=0x7f030006;
        public static final int list_row=0x7f030007;
        public static final int localactivity=0x7f030008;
        public static final int localgolf=0x7f030009;
        public static final int main=0x7f03000a;
        public static final int map=0x7f03000b;
        public static final int regionmap=0x7f03000c;
        public static final int scorpionactivity=0x7f03000d;
    }
    public static final class raw {
        public static final int golffinderdbaa=0x7f040000;
        public static final int golffinderdbab=0x7f040001;
    }
    public static final class string {
        public static final int app_name=0x7f070001;
        public static final int btn_back_description=0x7f070008;
        public static final int btn_txt_find_local=0x7f070005;
        public static final int btn_txt_find_region=0x7f070006;
        public static final int btn_txt_get_directions=0x7f070007;
        public static final int btn_txt_info=0x7f070004;
        public static final int hello=0x7f070000;
        public static final int lbl_address=0x7f07000a;
        public static final int lbl_buggy_hire=0x7f070016;
        public static final int lbl_club_hire=0x7f070014;
        public static final int lbl_clubinfo=0x7f070009;
        public static final int lbl_course_club_type=0x7f07000d;
        public static final int lbl_course_info=0x7f070018;
        public static final int lbl_course_type=0x7f070019;
        public static final int lbl_driving_range=0x7f070017;
        public static final int lbl_facilities=0x7f070012;
        public static final int lbl_green_fees_wd=0x7f070010;
        public static final int lbl_green_fees_we=0x7f070011;
        public static final int lbl_handicap_cert_req=0x7f07000e;
        public static final int lbl_holes=0x7f07001a;
        public static final int lbl_par=0x7f07001c;
        public static final int lbl_postcode=0x7f07000b;
        public static final int lbl_pro_shop=0x7f070013;
        public static final int lbl_soft_spikes_req=0x7f07000f;
        public static final int lbl_telephone=0x7f07000c;
        public static final int lbl_trolley_hire=0x7f070015;
        public static final int lbl_yardage=0x7f07001b;
        public static final int map_key=0x7f070002;
        public static final int more_info_btn=0x7f07001d;
        public static final int page_info=0x7f07001f;
        public static final int page_scorpion=0x7f070020;
        public static final int title_region_map=0x7f070003;
        public static final int view_map_btn=0x7f07001e;
    }
}
