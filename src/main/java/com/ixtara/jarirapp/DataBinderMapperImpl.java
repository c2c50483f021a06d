package com.ixtara.jarirapp;

import androidx.databinding.DataBinderMapper;

/**
 * Mapper for the androidx data binding library, which looks up a binding by an int layout key.
 * This class declares one such key per layout, covering 1 through 165. Constants appear in
 * alphabetical order of the layout name, and their values follow that order. Inserting a name
 * mid-list renumbers every later constant. For example, a new key sorted just after
 * ACCOUNTFRAGMENT would take 2, and ACTIVITYADDRESSMAP would move from 2 to 3.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys start at 1 and rise by one with no gaps, so 0 never names a layout here. Each value must
   * stay unique, or two layouts would resolve to the same key. These are private static final
   * ints, so Java inlines them and no other class can refer to them. Renumbering is therefore a
   * local change, provided every use inside this class moves with it.
   */
  private static final int LAYOUT_ACCOUNTFRAGMENT = 1;

  private static final int LAYOUT_ACTIVITYADDRESSMAP = 2;

  /**
   * ACTIVITYCHECKOUT2 (3) is a separate key and shares nothing with the other checkout entries.
   */
  private static final int LAYOUT_ACTIVITYCHECKOUT2 = 3;

  private static final int LAYOUT_ACTIVITYCMS = 4;

  private static final int LAYOUT_ACTIVITYCOMPAREPRODUCTS = 5;

  private static final int LAYOUT_ACTIVITYDETAILSDRAWER = 6;

  private static final int LAYOUT_ACTIVITYHELP = 7;

  private static final int LAYOUT_ACTIVITYJARIRSERVICES = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMAINDRAWER = 10;

  private static final int LAYOUT_ACTIVITYMYORDER = 11;

  private static final int LAYOUT_ACTIVITYNEWCHECKOUT = 12;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 13;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILSPAGE = 14;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 15;

  private static final int LAYOUT_ADDINVOICEDIALOG = 16;

  private static final int LAYOUT_ADDORREMOVECARTBUTTON = 17;

  private static final int LAYOUT_ADDRESSBOOKFRAGMENT = 18;

  private static final int LAYOUT_ADDRESSMAPDIALOG = 19;

  private static final int LAYOUT_ADDRESSESDIALOGRECYCLERITEM = 20;

  private static final int LAYOUT_AFSDESCRIPTIONITEM = 21;

  private static final int LAYOUT_APPBARLOGIN = 22;

  private static final int LAYOUT_APPLIEDDISCOUNTITEM = 23;

  private static final int LAYOUT_BACKSHOPPINGPREFERENCELAYOUT = 24;

  private static final int LAYOUT_BADGEITEMLAYOUT = 25;

  private static final int LAYOUT_BENEFITDETAILSITEMLAYOUT = 26;

  private static final int LAYOUT_BENEFITSSEPARATOR = 27;

  /**
   * This entry (28) and the next (29) have nearly identical names but different values. They are
   * two separate keys and must not be merged, or one layout would lose its entry.
   */
  private static final int LAYOUT_BUILDINGNUMBERDIALOG = 28;

  private static final int LAYOUT_BULIDINGNUMBERDIALOG = 29;

  private static final int LAYOUT_BUTTONSPRODUCTLAYOUT = 30;

  private static final int LAYOUT_CARTADDEDPROTECTIONITEM = 31;

  private static final int LAYOUT_CARTBOTTOMLAYOUT = 32;

  private static final int LAYOUT_CARTCHECKOUTLAYOUT = 33;

  /**
   * Value 34 is its own entry, distinct from CARTCHECKOUTLAYOUT at 33. The trailing digit is part
   * of the name, not an index.
   */
  private static final int LAYOUT_CARTCHECKOUTLAYOUT2 = 34;

  private static final int LAYOUT_CARTCONFIRMATIONPRODUCTSITEM = 35;

  private static final int LAYOUT_CARTCOUPONCARDDIALOG = 36;

  private static final int LAYOUT_CARTDELIVERYLAYOUT = 37;

  private static final int LAYOUT_CARTDISCOUNTCARDDIALOG = 38;

  private static final int LAYOUT_CARTFREESHIPINGLAYOUT = 39;

  private static final int LAYOUT_CARTGIFTITEM = 40;

  private static final int LAYOUT_CARTPRODUCTONLYITEM = 41;

  private static final int LAYOUT_CARTPRODUCTWITHEXTRASITEM = 42;

  private static final int LAYOUT_CARTPROTECTIONNOTADDEDITEM = 43;

  private static final int LAYOUT_CARTVATLAYOUT = 44;

  private static final int LAYOUT_CASHCOLLECTIONDETAILSITEMLAYOUT = 45;

  private static final int LAYOUT_CASHDELIVERYDETAILSITEMLAYOUT = 46;

  private static final int LAYOUT_CHARGETABLEITEM = 47;

  private static final int LAYOUT_CHECKOUTCHOOSEADDRESS = 48;

  private static final int LAYOUT_CHECKOUTDELIVERYLAYOUT = 49;

  private static final int LAYOUT_CHECKOUTINPUTFIELD = 50;

  private static final int LAYOUT_CHECKOUTMYADDRESSESITEM = 51;

  private static final int LAYOUT_CHECKOUTNOTSIGNEDLAYOUT = 52;

  private static final int LAYOUT_CHECKOUTSAVEDADDRESSESITEM = 53;

  private static final int LAYOUT_CHECKOUTSAVEDCARDSITEM = 54;

  private static final int LAYOUT_CHECKOUTTOTALSLAYOUT = 55;

  private static final int LAYOUT_CHEKOUTLOGGEDINLAYOUT = 56;

  private static final int LAYOUT_CHOOSEADDRESSDIALOG = 57;

  private static final int LAYOUT_CHOOSECOUNTRYITEMLAYOUT = 58;

  private static final int LAYOUT_CITIESLISTITEM = 59;

  private static final int LAYOUT_CMSADDALLTOCARTLAYOUT = 60;

  private static final int LAYOUT_CMSITEMPLPLAYOUT = 61;

  private static final int LAYOUT_CMSNEWCOLLECTIONLAYOUT = 62;

  private static final int LAYOUT_CMSPRODUCTV3ITEM = 63;

  private static final int LAYOUT_COLLECTIONLAYOUT = 64;

  private static final int LAYOUT_COLLECTIONSTOREITEM = 65;

  private static final int LAYOUT_COMPAREADDTOCARTTYPELAYOUT = 66;

  private static final int LAYOUT_COMPAREATTRIBUTETYPELAYOUT = 67;

  private static final int LAYOUT_COMPAREPRICETYPELAYOUT = 68;

  private static final int LAYOUT_COMPAREPRODUCTITEMTYPELAYOUT = 69;

  private static final int LAYOUT_COMPAREPRODUCTTYPELAYOUT = 70;

  private static final int LAYOUT_COMPARERATETYPELAYOUT = 71;

  private static final int LAYOUT_COMPARESTICKYLAYOUT = 72;

  private static final int LAYOUT_COMPARETITLEATTRIBUTETYPELAYOUT = 73;

  private static final int LAYOUT_COMPARETITLEPRODUCTTYPELAYOUT = 74;

  private static final int LAYOUT_CONFIRMMAINGIFTITEM = 75;

  private static final int LAYOUT_CONFIRMMAINPRODUCTITEM = 76;

  private static final int LAYOUT_CONFIRMMAINTPSITEM = 77;

  private static final int LAYOUT_CONVERTBUSINESSACCOUNTBOTTOMSHEET = 78;

  private static final int LAYOUT_CREATEBUSINESSACCOUNTBOTTOMSHEETLAYOUT = 79;

  private static final int LAYOUT_CREDITCARDDETAILSITEMLAYOUT = 80;

  private static final int LAYOUT_CREDITCARDITEMCONTAINERLAYOUT = 81;

  private static final int LAYOUT_CURRENTLOCATIONBUTTONLAYOUT = 82;

  private static final int LAYOUT_CUSTOMORDERSTATUSITEM = 83;

  private static final int LAYOUT_CUSTOMTOASTLAYOUT = 84;

  private static final int LAYOUT_CUSTOMERREVIEWITEM = 85;

  private static final int LAYOUT_CVVINFODIALOG = 86;

  private static final int LAYOUT_DIALOGADDNOTEWISHLIST = 87;

  private static final int LAYOUT_DIALOGCHOOSECOUNTRYLAYOUT = 88;

  private static final int LAYOUT_DIALOGCITYLAYOUT = 89;

  private static final int LAYOUT_DIALOGCOMPARECLEAR = 90;

  private static final int LAYOUT_DIALOGFILTERLAYOUT = 91;

  private static final int LAYOUT_DIALOGINFOFILTERATTRIBUTELAYOUT = 92;

  private static final int LAYOUT_DIALOGINSTALLMENTPOPUPLAYOUT = 93;

  private static final int LAYOUT_DIALOGINTERNETCONNECTION = 94;

  private static final int LAYOUT_DIALOGMANUALADDRESS = 95;

  private static final int LAYOUT_DIALOGMAPLAYOUT = 96;

  private static final int LAYOUT_DIALOGNOTIFYMELAYOUT = 97;

  private static final int LAYOUT_DIALOGPROTECTIONSERVICE = 98;

  private static final int LAYOUT_DIALOGSHAREWISHLIST = 99;

  private static final int LAYOUT_DIALOGSORTLAYOUT = 100;

  private static final int LAYOUT_DIGITALITEMLAYOUT = 101;

  private static final int LAYOUT_DISCOUNTBENEFITSCARD = 102;

  private static final int LAYOUT_EDITMYADDRESSESITEM = 103;

  private static final int LAYOUT_EMAILVERIFICATIONBOTTOMSHEET = 104;

  private static final int LAYOUT_EMAILVERIFICATIONDIALOG = 105;

  private static final int LAYOUT_EMAILVERIFICATIONDIALOGNEW = 106;

  private static final int LAYOUT_EMKANDETAILSITEMLAYOUT = 107;

  private static final int LAYOUT_EMKANOTPVERIFICATIONDIALOG = 108;

  private static final int LAYOUT_EMPTYVIEW = 109;

  private static final int LAYOUT_ESTIMATETIMETEXTLAYOUT = 110;

  private static final int LAYOUT_FILTERCHILDVALUESVIEWLISTITEM = 111;

  private static final int LAYOUT_FILTERLAYOUT = 112;

  private static final int LAYOUT_FORGOTPASSWORDDIALOG = 113;

  private static final int LAYOUT_FRAGMENTADDNEWADDRESS = 114;

  private static final int LAYOUT_FRAGMENTCART = 115;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 116;

  private static final int LAYOUT_FRAGMENTCHOOSEADDRESS = 117;

  private static final int LAYOUT_FRAGMENTCHOOSEADDRESSONMAP = 118;

  private static final int LAYOUT_FRAGMENTCHOOSEPICKUPONMAP = 119;

  private static final int LAYOUT_FRAGMENTCITIES = 120;

  private static final int LAYOUT_FRAGMENTDELETEACOOUNT = 121;

  private static final int LAYOUT_FRAGMENTDISCOUNTSUCCESS = 122;

  private static final int LAYOUT_FRAGMENTEDITACCOUNTINFORMATION2 = 123;

  private static final int LAYOUT_FRAGMENTELASTICCONFIRMATIONPAGE = 124;

  private static final int LAYOUT_FRAGMENTHOMENEW = 125;

  private static final int LAYOUT_FRAGMENTINFOCHECKOUT = 126;

  private static final int LAYOUT_FRAGMENTJARIRCARD = 127;

  private static final int LAYOUT_FRAGMENTJOBDETAILS = 128;

  private static final int LAYOUT_FRAGMENTJOBSLIST = 129;

  private static final int LAYOUT_FRAGMENTLINKCARD = 130;

  private static final int LAYOUT_FRAGMENTLINKCARDPOPUP = 131;

  private static final int LAYOUT_FRAGMENTLOADING = 132;

  private static final int LAYOUT_FRAGMENTLOGINSUCCESS = 133;

  private static final int LAYOUT_FRAGMENTMENU = 134;

  private static final int LAYOUT_FRAGMENTNEWDISCOUNTCARD = 135;

  private static final int LAYOUT_FRAGMENTNEWGUSTCHECKOUT = 136;

  private static final int LAYOUT_FRAGMENTNODISCOUNTCARD = 137;

  private static final int LAYOUT_FRAGMENTPAYMENT = 138;

  private static final int LAYOUT_FRAGMENTPDPBENEFIT = 139;

  private static final int LAYOUT_FRAGMENTPDPIMAGEZOOM = 140;

  private static final int LAYOUT_FRAGMENTPDPOFFERS = 141;

  private static final int LAYOUT_FRAGMENTPDPSHARE = 142;

  private static final int LAYOUT_FRAGMENTPICKUPLOCATIONS = 143;

  private static final int LAYOUT_FRAGMENTPROREVIEWS = 144;

  private static final int LAYOUT_FRAGMENTPURCHASESNEEDED = 145;

  private static final int LAYOUT_FRAGMENTREFUNDREQUESTS = 146;

  private static final int LAYOUT_FRAGMENTREVIEWS = 147;

  private static final int LAYOUT_FRAGMENTSEARCHTAB = 148;

  private static final int LAYOUT_FRAGMENTSERVICEORDER = 149;

  private static final int LAYOUT_FRAGMENTSHIPMENTS = 150;

  private static final int LAYOUT_FRAGMENTSHIPPINGMETHOD = 151;

  private static final int LAYOUT_FRAGMENTSHIPPINGSPEED = 152;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART2 = 153;

  private static final int LAYOUT_FRAGMENTSHOWROOMS = 154;

  private static final int LAYOUT_FRAGMENTSORTDIALOG = 155;

  private static final int LAYOUT_FRAGMENTTPSSELL = 156;

  private static final int LAYOUT_FRAGMENTTRACKORDERGUEST = 157;

  private static final int LAYOUT_FRAGMENTVERTIFIYCHECKOUT = 158;

  private static final int LAYOUT_FRAGMENTWRITEREVIEW = 159;

  private static final int LAYOUT_GUESTINFOCHECKOUTLAYOUT = 160;

  private static final int LAYOUT_HEADERCMSCATEGORYLAYOUT = 161;

  private static final int LAYOUT_HEADERCMSHOMELAYOUT = 162;

  private static final int LAYOUT_HEADERLISTINGLAYOUT = 163;

  private static final int LAYOUT_INFODIALOGLAYOUT = 164;

  /**
   * Highest key. Appending a layout as 166 leaves every existing value unchanged, unlike inserting
   * one in alphabetical position.
   */
  private static final int LAYOUT_INSTALMENTPACKAGEPLANLAYOUT = 165;
}
