package com.pelnoren.pokemon.ad10.resources;

/* AUTO-GENERATED FILE.  DO NOT MODIFY.
 */

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int gl_activity_left_in=0x7f010000;

    public static final int gl_activity_left_out=0x7f010001;

    public static final int gl_activity_orderinfo_top_in=0x7f010002;

    public static final int gl_activity_orderinfo_top_out=0x7f010003;

    public static final int gl_activity_right_in=0x7f010004;

    public static final int gl_activity_right_out=0x7f010005;

    public static final int gl_dialog_bottom_in=0x7f010006;

    public static final int gl_dialog_bottom_out=0x7f010007;
  }

  public static final class array {
    private array() {}

    public static final int order_desc=0x7f020000;

    public static final int person_desc=0x7f020001;

    public static final int person_icons=0x7f020002;
  }

  public static final class attr {
    private attr() {}

    public static final int prefer=0x7f030000;

    public static final int ratio=0x7f030001;
  }

  public static final class color {
    private color() {}

    public static final int black=0x7f040000;

    public static final int gray_95=0x7f040001;

    public static final int gray_c6=0x7f040002;

    public static final int hint_text=0x7f040003;

    public static final int main_bg=0x7f040004;

    public static final int main_color=0x7f040005;

    public static final int noclick_btn=0x7f040006;

    public static final int title_bg=0x7f040007;

    public static final int white=0x7f040008;
  }

  public static final class dimen {
    private dimen() {}

    public static final int All_Layout_Margin=0x7f050000;

    public static final int All_Layout_Padding=0x7f050001;

    public static final int All_Title_Cneter_TextSize=0x7f050002;

    public static final int All_Title_Layout_MarginBottom=0x7f050003;

    public static final int All_Title_Left_MarginLeft=0x7f050004;

    public static final int All_Title_Left_TextSize=0x7f050005;

    public static final int All_Title_Right_MarginRight=0x7f050006;

    public static final int All_Title_Right_TextSize=0x7f050007;

    public static final int Bottom_Dialog_Margin=0x7f050008;

    public static final int Bottom_Dialog_Padding=0x7f050009;

    public static final int Bottom_Dialog_TextSize=0x7f05000a;

    public static final int Btn_Gap=0x7f05000b;

    public static final int Btn_Radius=0x7f05000c;

    public static final int DImention_TextSize=0x7f05000d;

    public static final int Dimention_Btn_Height=0x7f05000e;

    public static final int Dimention_Btn_TextSize=0x7f05000f;

    public static final int Dimention_Dialog_Padding=0x7f050010;

    public static final int Dimention_Layout_Margin=0x7f050011;

    public static final int Dimention_Layout_Padding=0x7f050012;

    public static final int Line_Size=0x7f050013;

    public static final int OrderInfo_Layout_Margin=0x7f050014;

    public static final int OrderInfo_Layout_Padding=0x7f050015;

    public static final int OrderInfo_TextSize=0x7f050016;

    public static final int Person_Item_Content_TextSize=0x7f050017;

    public static final int Person_Item_Icon_Padding=0x7f050018;

    public static final int Person_Item_Margin_LeftRight=0x7f050019;

    public static final int Person_Item_Margin_TopBottom=0x7f05001a;

    public static final int Person_Item_Text_Margin_LeftRight=0x7f05001b;

    public static final int Person_Item_Title_TextSize=0x7f05001c;

    public static final int PhoneAuth_Btn_Height=0x7f05001d;

    public static final int PhoneAuth_Btn_TextSize=0x7f05001e;

    public static final int PhoneAuth_EditLayout_Margin=0x7f05001f;

    public static final int PhoneAuth_Edit_Padding=0x7f050020;

    public static final int PhoneAuth_Edit_TextSize=0x7f050021;

    public static final int Security_Dialog_Btn_Height=0x7f050022;

    public static final int Security_Dialog_Edit_MaxWidth=0x7f050023;

    public static final int Security_Dialog_Edit_MinWidth=0x7f050024;

    public static final int Security_Dialog_Layout_Padding=0x7f050025;

    public static final int Security_Dialog_TextSize=0x7f050026;

    public static final int Security_Dialog_Text_Padding=0x7f050027;

    public static final int Security_Dialog_Title_Padding=0x7f050028;

    public static final int Security_Dialog_Title_TextSize=0x7f050029;

    public static final int Top_Dialog_Margin=0x7f05002a;

    public static final int Top_Dialog_Padding=0x7f05002b;

    public static final int Top_Dialog_TextSize=0x7f05002c;

    public static final int WebView_Prog_Height=0x7f05002d;
  }

  public static final class drawable {
    private drawable() {}

    public static final int gl_bottom_dialog_bg=0x7f060004;

    public static final int gl_btn_gray_bg=0x7f060005;

    public static final int gl_btn_main_bg=0x7f060006;

    public static final int gl_edit_bg=0x7f060007;

    public static final int gl_icon_arrow_left=0x7f060008;

    public static final int gl_icon_arrow_right=0x7f060009;

    public static final int gl_icon_certification=0x7f06000a;

    public static final int gl_icon_dimention=0x7f06000b;

    public static final int gl_icon_income=0x7f06000c;

    public static final int gl_icon_marriage=0x7f06000d;

    public static final int gl_icon_zm_auth=0x7f06000e;

    public static final int gl_img_bottom_btn_bg=0x7f06000f;

    public static final int gl_img_bottom_btnlayout_bg=0x7f060010;

    public static final int gl_img_dimention_dialog_title=0x7f060011;

    public static final int gl_img_epay=0x7f060012;

    public static final int gl_img_order_dimention_bg=0x7f060013;

    public static final int gl_img_orderinfo_title=0x7f060014;

    public static final int gl_img_person_title=0x7f060015;

    public static final int gl_img_phone_bg=0x7f060016;

    public static final int gl_img_phone_nextbtn_bg=0x7f060017;

    public static final int gl_img_phone_roll=0x7f060018;

    public static final int gl_img_title=0x7f060019;

    public static final int gl_img_wave=0x7f06001a;
  }

  public static final class id {
    private id() {}

    public static final int cancel=0x7f070000;

    public static final int cancel_btn=0x7f070001;

    public static final int code_btn=0x7f070003;

    public static final int code_edit=0x7f070004;

    public static final int content_layout=0x7f070005;

    public static final int content_text=0x7f070006;

    public static final int desc_text=0x7f070007;

    public static final int dimention_img=0x7f070009;

    public static final int edit=0x7f07000a;

    public static final int icon=0x7f07000d;

    public static final int idcard_edit=0x7f07000e;

    public static final int idcard_layout=0x7f07000f;

    public static final int item_layout=0x7f070010;

    public static final int name_edit=0x7f070011;

    public static final int next_btn=0x7f070012;

    public static final int phone_edit=0x7f070013;

    public static final int recycler_view=0x7f070018;

    public static final int save_btn=0x7f070019;

    public static final int save_layout=0x7f07001a;

    public static final int sure_btn=0x7f07001b;

    public static final int text=0x7f07001c;

    public static final int title_center=0x7f07001e;

    public static final int title_center_text=0x7f07001f;

    public static final int title_layout=0x7f070020;

    public static final int title_left=0x7f070021;

    public static final int title_left_icon=0x7f070022;

    public static final int title_left_text=0x7f070023;

    public static final int title_right=0x7f070024;

    public static final int title_right_icon=0x7f070025;

    public static final int title_right_text=0x7f070026;

    public static final int title_text=0x7f070027;

    public static final int top_layout=0x7f070028;

    public static final int top_text=0x7f070029;

    public static final int webview=0x7f07002a;
  }

  public static final class layout {
    private layout() {}

    public static final int gl_activity_dimention=0x7f080001;

    public static final int gl_activity_orderinfo=0x7f080002;

    public static final int gl_activity_person=0x7f080003;

    public static final int gl_activity_phone=0x7f080004;

    public static final int gl_activity_webview=0x7f080005;

    public static final int gl_dialog_bottom=0x7f080006;

    public static final int gl_dialog_dimention=0x7f080007;

    public static final int gl_dialog_security=0x7f080008;

    public static final int gl_includ_horiz_line=0x7f080009;

    public static final int gl_includ_title=0x7f08000a;

    public static final int gl_item_bottom_dialog=0x7f08000b;

    public static final int gl_item_orderinfo=0x7f08000c;

    public static final int gl_item_person=0x7f08000d;
  }

  public static final class string {
    private string() {}

    public static final int gl_auth=0x7f0a0002;

    public static final int gl_auth_faceid=0x7f0a0003;

    public static final int gl_bottom_desc=0x7f0a0004;

    public static final int gl_cancel=0x7f0a0005;

    public static final int gl_certification=0x7f0a0006;

    public static final int gl_click_take_back=0x7f0a0007;

    public static final int gl_click_take_front=0x7f0a0008;

    public static final int gl_custom_order=0x7f0a0009;

    public static final int gl_error_net=0x7f0a000a;

    public static final int gl_gameloan=0x7f0a000b;

    public static final int gl_get_security_code=0x7f0a000c;

    public static final int gl_idcard_auth=0x7f0a000d;

    public static final int gl_idcard_title_desc=0x7f0a000e;

    public static final int gl_import_security=0x7f0a000f;

    public static final int gl_income_range=0x7f0a0010;

    public static final int gl_is_back=0x7f0a0011;

    public static final int gl_is_upload=0x7f0a0012;

    public static final int gl_liveness_auth=0x7f0a0013;

    public static final int gl_liveness_desc=0x7f0a0014;

    public static final int gl_liveness_title_desc=0x7f0a0015;

    public static final int gl_loan_money=0x7f0a0016;

    public static final int gl_loan_order=0x7f0a0017;

    public static final int gl_loan_orderinfo=0x7f0a0018;

    public static final int gl_loan_soon=0x7f0a0019;

    public static final int gl_loan_succ=0x7f0a001a;

    public static final int gl_marriage=0x7f0a001b;

    public static final int gl_need_not_auth=0x7f0a001c;

    public static final int gl_next_step=0x7f0a001d;

    public static final int gl_no_pay_desc=0x7f0a001e;

    public static final int gl_no_payoff=0x7f0a001f;

    public static final int gl_no_wechat=0x7f0a0020;

    public static final int gl_order_desc=0x7f0a0021;

    public static final int gl_order_fail=0x7f0a0022;

    public static final int gl_order_info=0x7f0a0023;

    public static final int gl_person_fail=0x7f0a0024;

    public static final int gl_person_info=0x7f0a0025;

    public static final int gl_phone_auth=0x7f0a0026;

    public static final int gl_phone_fail=0x7f0a0027;

    public static final int gl_please_auth_zm=0x7f0a0028;

    public static final int gl_please_input_idcard=0x7f0a0029;

    public static final int gl_please_input_name=0x7f0a002a;

    public static final int gl_please_input_phone=0x7f0a002b;

    public static final int gl_please_input_security=0x7f0a002c;

    public static final int gl_please_save_dimention=0x7f0a002d;

    public static final int gl_repay_money=0x7f0a002e;

    public static final int gl_repay_time=0x7f0a002f;

    public static final int gl_save_succ=0x7f0a0030;

    public static final int gl_save_to_photo=0x7f0a0031;

    public static final int gl_save_to_photo_desc=0x7f0a0032;

    public static final int gl_start_liveness=0x7f0a0033;

    public static final int gl_still=0x7f0a0034;

    public static final int gl_submit=0x7f0a0035;

    public static final int gl_sure=0x7f0a0036;

    public static final int gl_unit_yuan=0x7f0a0037;

    public static final int gl_upload=0x7f0a0038;

    public static final int gl_upload_fail=0x7f0a0039;

    public static final int gl_upload_idcard_back=0x7f0a003a;

    public static final int gl_upload_idcard_front=0x7f0a003b;

    public static final int gl_upload_info=0x7f0a003c;

    public static final int gl_upload_liveness=0x7f0a003d;

    public static final int gl_upload_succ=0x7f0a003e;

    public static final int gl_wx_numb=0x7f0a003f;

    public static final int gl_zm_auth=0x7f0a0040;
  }

  public static final class style {
    private style() {}

    public static final int Bottom_Dialog=0x7f0b0001;

    public static final int Bottom_Dialog_Amin=0x7f0b0002;

    public static final int Phoen_Btn=0x7f0b0004;

    public static final int Phoen_Edit=0x7f0b0005;

    public static final int Security_Dialog=0x7f0b0006;

    public static final int Security_Dialog_Title=0x7f0b0007;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] AutoRatioImageView=new int[] { R.attr.prefer, R.attr.ratio };

    public static final int AutoRatioImageView_prefer=0;

    public static final int AutoRatioImageView_ratio=1;
  }
}
