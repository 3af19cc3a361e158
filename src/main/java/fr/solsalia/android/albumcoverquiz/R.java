package fr.solsalia.android.albumcoverquiz;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adUnitId=0x7f010001;
        public static final int cameraBearing=0x7f010003;
        public static final int cameraTargetLat=0x7f010004;
        public static final int cameraTargetLng=0x7f010005;
        public static final int cameraTilt=0x7f010006;
        public static final int cameraZoom=0x7f010007;
        public static final int uiCompass=0x7f010008;
        public static final int uiRotateGestures=0x7f010009;
        public static final int uiScrollGestures=0x7f01000a;
        public static final int uiTiltGestures=0x7f01000b;
        public static final int uiZoomControls=0x7f01000c;
        public static final int uiZoomGestures=0x7f01000d;
        public static final int useViewLifecycle=0x7f01000e;
        public static final int zOrderOnTop=0x7f01000f;
        public static final int mapType=0x7f010002;
        public static final int state_right=0x7f010011;
        public static final int state_wrong=0x7f010010;
    }
    public static final class bool {
        public static final int debug=0x7f0a0000;
    }
    public static final class color {
        public static final int background=0x7f060015;
        public static final int black=0x7f06000c;
        public static final int btnBackgroundEnd=0x7f06001b;
        public static final int btnBackgroundStart=0x7f06001a;
        public static final int btnPressedBackgroundEnd=0x7f06001e;
        public static final int btnPressedBackgroundStart=0x7f06001d;
        public static final int btnPressedStroke=0x7f06001f;
        public static final int btnRightBackgroundEnd=0x7f060024;
        public static final int btnRightBackgroundStart=0x7f060023;
        public static final int btnRightStroke=0x7f060025;
        public static final int btnStroke=0x7f06001c;
        public static final int btnWrongBackgroundEnd=0x7f060021;
        public static final int btnWrongBackgroundStart=0x7f060020;
        public static final int btnWrongStroke=0x7f060022;
        public static final int common_action_bar_splitter=0x7f060009;
        public static final int common_signin_btn_dark_text_default=0x7f060000;
        public static final int common_signin_btn_dark_text_disabled=0x7f060002;
        public static final int common_signin_btn_dark_text_focused=0x7f060003;
        public static final int common_signin_btn_dark_text_pressed=0x7f060001;
        public static final int common_signin_btn_default_background=0x7f060008;
        public static final int common_signin_btn_light_text_default=0x7f060004;
        public static final int common_signin_btn_light_text_disabled=0x7f060006;
        public static final int common_signin_btn_light_text_focused=0x7f060007;
        public static final int common_signin_btn_light_text_pressed=0x7f060005;
        public static final int common_signin_btn_text_dark=0x7f06002c;
        public static final int common_signin_btn_text_light=0x7f06002d;
        public static final int green0=0x7f060013;
        public static final int green1=0x7f060014;
        public static final int greyDark0=0x7f06000d;
        public static final int greyDark1=0x7f06000e;
        public static final int header_bkg=0x7f060026;
        public static final int image_edges=0x7f060028;
        public static final int lists_bkg=0x7f060027;
        public static final int orange0=0x7f06000f;
        public static final int orange1=0x7f060010;
        public static final int player_background=0x7f06002b;
        public static final int red0=0x7f060011;
        public static final int red1=0x7f060012;
        public static final int text_main=0x7f060029;
        public static final int text_second=0x7f06002a;
        public static final int textColor=0x7f060016;
        public static final int toastBg=0x7f060017;
        public static final int toastTextBg=0x7f060018;
        public static final int toastTextColor=0x7f060019;
        public static final int transparent=0x7f06000a;
        public static final int white=0x7f06000b;
    }
    public static final class dimen {
        public static final int padding_large=0x7f0b0002;
        public static final int padding_medium=0x7f0b0001;
        public static final int padding_small=0x7f0b0000;
    }
    public static final class drawable {
        public static final int album_100161=0x7f020000;
        public static final int album_102371=0x7f020001;
        public static final int album_102508=0x7f020002;
        public static final int album_102917=0x7f020003;
        public static final int album_1031774=0x7f020004;
        public static final int album_103600=0x7f020005;
        public static final int album_1054450=0x7f020006;
        public static final int album_105824=0x7f020007;
        public static final int album_1060043=0x7f020008;
        public static final int album_1063674=0x7f020009;
        public static final int album_1075405=0x7f02000a;
        public static final int album_107949=0x7f02000b;
        public static final int album_108288=0x7f02000c;
        public static final int album_108829=0x7f02000d;
        public static final int album_109457=0x7f02000e;
        public static final int album_1100685=0x7f02000f;
        public static final int album_1121393=0x7f020010;
        public static final int album_1121440=0x7f020011;
        public static final int album_1122757=0x7f020012;
        public static final int album_1131384=0x7f020013;
        public static final int album_1134107=0x7f020014;
        public static final int album_113557=0x7f020015;
        public static final int album_1152698=0x7f020016;
        public static final int album_1158614=0x7f020017;
        public static final int album_116420=0x7f020018;
        public static final int album_1166397=0x7f020019;
        public static final int album_117348=0x7f02001a;
        public static final int album_118496=0x7f02001b;
        public static final int album_118590=0x7f02001c;
        public static final int album_119684=0x7f02001d;
        public static final int album_120293=0x7f02001e;
        public static final int album_1209370=0x7f02001f;
        public static final int album_121141=0x7f020020;
        public static final int album_1227159=0x7f020021;
        public static final int album_123049=0x7f020022;
        public static final int album_1238967=0x7f020023;
        public static final int album_1240025=0x7f020024;
        public static final int album_1242254=0x7f020025;
        public static final int album_124375=0x7f020026;
        public static final int album_124433=0x7f020027;
        public static final int album_125678=0x7f020028;
        public static final int album_125693=0x7f020029;
        public static final int album_125975=0x7f02002a;
        public static final int album_1262050=0x7f02002b;
        public static final int album_1262272=0x7f02002c;
        public static final int album_1262368=0x7f02002d;
        public static final int album_1264755=0x7f02002e;
        public static final int album_126581=0x7f02002f;
        public static final int album_1266907=0x7f020030;
        public static final int album_1266911=0x7f020031;
        public static final int album_1280369=0x7f020032;
        public static final int album_1282326=0x7f020033;
        public static final int album_128443=0x7f020034;
        public static final int album_1285668=0x7f020035;
        public static final int album_1293519=0x7f020036;
        public static final int album_1299926=0x7f020037;
        public static final int album_1312038=0x7f020038;
        public static final int album_1312875=0x7f020039;
        public static final int album_1315768=0x7f02003a;
        public static final int album_1321248=0x7f02003b;
        public static final int album_1330683=0x7f02003c;
        public static final int album_1331594=0x7f02003d;
        public static final int album_1332766=0x7f02003e;
        public static final int album_13499=0x7f02003f;
        public static final int album_1356220=0x7f020040;
        public static final int album_1361125=0x7f020041;
        public static final int album_1375484=0x7f020042;
        public static final int album_1382596=0x7f020043;
        public static final int album_1385435=0x7f020044;
        public static final int album_1389266=0x7f020045;
        public static final int album_1439296=0x7f020046;
        public static final int album_1457546=0x7f020047;
        public static final int album_1480260=0x7f020048;
        public static final int album_1480646=0x7f020049;
        public static final int album_1485499=0x7f02004a;
        public static final int album_1486070=0x7f02004b;
        public static final int album_1487687=0x7f02004c;
        public static final int album_1492202=0x7f02004d;
        public static final int album_1493666=0x7f02004e;
        public static final int album_1494301=0x7f02004f;
        public static final int album_1501665=0x7f020050;
        public static final int album_1503261=0x7f020051;
        public static final int album_1504057=0x7f020052;
        public static final int album_1524609=0x7f020053;
        public static final int album_1545822=0x7f020054;
        public static final int album_1546051=0x7f020055;
        public static final int album_1548143=0x7f020056;
        public static final int album_1548170=0x7f020057;
        public static final int album_1552497=0x7f020058;
        public static final int album_1553305=0x7f020059;
        public static final int album_1555209=0x7f02005a;
        public static final int album_1555230=0x7f02005b;
        public static final int album_1556800=0x7f02005c;
        public static final int album_1561025=0x7f02005d;
        public static final int album_15639=0x7f02005e;
        public static final int album_1564874=0x7f02005f;
        public static final int album_1565359=0x7f020060;
        public static final int album_156675=0x7f020061;
        public static final int album_1575421=0x7f020062;
        public static final int album_1576319=0x7f020063;
        public static final int album_1590319=0x7f020064;
        public static final int album_159391=0x7f020065;
        public static final int album_161228=0x7f020066;
        public static final int album_1617995=0x7f020067;
        public static final int album_1618771=0x7f020068;
        public static final int album_162013=0x7f020069;
        public static final int album_1621040=0x7f02006a;
        public static final int album_1621103=0x7f02006b;
        public static final int album_162115=0x7f02006c;
        public static final int album_1635006=0x7f02006d;
        public static final int album_1671653=0x7f02006e;
        public static final int album_1706798=0x7f02006f;
        public static final int album_1712578=0x7f020070;
        public static final int album_190426=0x7f020071;
        public static final int album_194700=0x7f020072;
        public static final int album_2080131=0x7f020073;
        public static final int album_2086691=0x7f020074;
        public static final int album_213327=0x7f020075;
        public static final int album_213365=0x7f020076;
        public static final int album_213972=0x7f020077;
        public static final int album_215633=0x7f020078;
        public static final int album_215954=0x7f020079;
        public static final int album_216355=0x7f02007a;
        public static final int album_218102=0x7f02007b;
        public static final int album_218142=0x7f02007c;
        public static final int album_220118=0x7f02007d;
        public static final int album_222345=0x7f02007e;
        public static final int album_226754=0x7f02007f;
        public static final int album_2284741=0x7f020080;
        public static final int album_230248=0x7f020081;
        public static final int album_230820=0x7f020082;
        public static final int album_231479=0x7f020083;
        public static final int album_239498=0x7f020084;
        public static final int album_240694=0x7f020085;
        public static final int album_241151=0x7f020086;
        public static final int album_243825=0x7f020087;
        public static final int album_246049=0x7f020088;
        public static final int album_2492291=0x7f020089;
        public static final int album_249813=0x7f02008a;
        public static final int album_253887=0x7f02008b;
        public static final int album_257148=0x7f02008c;
        public static final int album_258495=0x7f02008d;
        public static final int album_260544=0x7f02008e;
        public static final int album_271135=0x7f02008f;
        public static final int album_274146=0x7f020090;
        public static final int album_285057=0x7f020091;
        public static final int album_286548=0x7f020092;
        public static final int album_2874081=0x7f020093;
        public static final int album_2875841=0x7f020094;
        public static final int album_292700=0x7f020095;
        public static final int album_299589=0x7f020096;
        public static final int album_299902=0x7f020097;
        public static final int album_301747=0x7f020098;
        public static final int album_301752=0x7f020099;
        public static final int album_301764=0x7f02009a;
        public static final int album_301766=0x7f02009b;
        public static final int album_301775=0x7f02009c;
        public static final int album_301787=0x7f02009d;
        public static final int album_302055=0x7f02009e;
        public static final int album_302587=0x7f02009f;
        public static final int album_302898=0x7f0200a0;
        public static final int album_302924=0x7f0200a1;
        public static final int album_303120=0x7f0200a2;
        public static final int album_303391=0x7f0200a3;
        public static final int album_304007=0x7f0200a4;
        public static final int album_304307=0x7f0200a5;
        public static final int album_306067=0x7f0200a6;
        public static final int album_3092471=0x7f0200a7;
        public static final int album_316681=0x7f0200a8;
        public static final int album_3226751=0x7f0200a9;
        public static final int album_323016=0x7f0200aa;
        public static final int album_323018=0x7f0200ab;
        public static final int album_323379=0x7f0200ac;
        public static final int album_326119=0x7f0200ad;
        public static final int album_326295=0x7f0200ae;
        public static final int album_331221=0x7f0200af;
        public static final int album_3375261=0x7f0200b0;
        public static final int album_338415=0x7f0200b1;
        public static final int album_3436751=0x7f0200b2;
        public static final int album_345513=0x7f0200b3;
        public static final int album_3455411=0x7f0200b4;
        public static final int album_3491341=0x7f0200b5;
        public static final int album_351871=0x7f0200b6;
        public static final int album_3535981=0x7f0200b7;
        public static final int album_3553111=0x7f0200b8;
        public static final int album_3558361=0x7f0200b9;
        public static final int album_356411=0x7f0200ba;
        public static final int album_356692=0x7f0200bb;
        public static final int album_357848=0x7f0200bc;
        public static final int album_359340=0x7f0200bd;
        public static final int album_3602971=0x7f0200be;
        public static final int album_3653221=0x7f0200bf;
        public static final int album_3783111=0x7f0200c0;
        public static final int album_381901=0x7f0200c1;
        public static final int album_3829251=0x7f0200c2;
        public static final int album_3867611=0x7f0200c3;
        public static final int album_387947=0x7f0200c4;
        public static final int album_390010=0x7f0200c5;
        public static final int album_390014=0x7f0200c6;
        public static final int album_3901271=0x7f0200c7;
        public static final int album_391121=0x7f0200c8;
        public static final int album_395085=0x7f0200c9;
        public static final int album_395161=0x7f0200ca;
        public static final int album_395223=0x7f0200cb;
        public static final int album_397091=0x7f0200cc;
        public static final int album_398852=0x7f0200cd;
        public static final int album_400086=0x7f0200ce;
        public static final int album_4003871=0x7f0200cf;
        public static final int album_401339=0x7f0200d0;
        public static final int album_402904=0x7f0200d1;
        public static final int album_4140521=0x7f0200d2;
        public static final int album_416508=0x7f0200d3;
        public static final int album_417613=0x7f0200d4;
        public static final int album_418009=0x7f0200d5;
        public static final int album_422096=0x7f0200d6;
        public static final int album_427579=0x7f0200d7;
        public static final int album_430036=0x7f0200d8;
        public static final int album_433660=0x7f0200d9;
        public static final int album_433877=0x7f0200da;
        public static final int album_4351431=0x7f0200db;
        public static final int album_4361011=0x7f0200dc;
        public static final int album_438306=0x7f0200dd;
        public static final int album_438618=0x7f0200de;
        public static final int album_438980=0x7f0200df;
        public static final int album_443439=0x7f0200e0;
        public static final int album_45751=0x7f0200e1;
        public static final int album_467325=0x7f0200e2;
        public static final int album_469810=0x7f0200e3;
        public static final int album_487507=0x7f0200e4;
        public static final int album_49201=0x7f0200e5;
        public static final int album_496102=0x7f0200e6;
        public static final int album_49650=0x7f0200e7;
        public static final int album_4973=0x7f0200e8;
        public static final int album_501472=0x7f0200e9;
        public static final int album_502723=0x7f0200ea;
        public static final int album_5063521=0x7f0200eb;
        public static final int album_5128721=0x7f0200ec;
        public static final int album_5151901=0x7f0200ed;
        public static final int album_515677=0x7f0200ee;
        public static final int album_5166251=0x7f0200ef;
        public static final int album_5193081=0x7f0200f0;
        public static final int album_52026=0x7f0200f1;
        public static final int album_521994=0x7f0200f2;
        public static final int album_5228931=0x7f0200f3;
        public static final int album_528314=0x7f0200f4;
        public static final int album_5302151=0x7f0200f5;
        public static final int album_530420=0x7f0200f6;
        public static final int album_5348221=0x7f0200f7;
        public static final int album_5348301=0x7f0200f8;
        public static final int album_5360441=0x7f0200f9;
        public static final int album_536157=0x7f0200fa;
        public static final int album_5374141=0x7f0200fb;
        public static final int album_542371=0x7f0200fc;
        public static final int album_5424891=0x7f0200fd;
        public static final int album_5432411=0x7f0200fe;
        public static final int album_5565541=0x7f0200ff;
        public static final int album_557994=0x7f020100;
        public static final int album_561488=0x7f020101;
        public static final int album_5707561=0x7f020102;
        public static final int album_5741561=0x7f020103;
        public static final int album_5744471=0x7f020104;
        public static final int album_576747=0x7f020105;
        public static final int album_5813341=0x7f020106;
        public static final int album_5813471=0x7f020107;
        public static final int album_582246=0x7f020108;
        public static final int album_587678=0x7f020109;
        public static final int album_5884161=0x7f02010a;
        public static final int album_5939382=0x7f02010b;
        public static final int album_5942207=0x7f02010c;
        public static final int album_5942228=0x7f02010d;
        public static final int album_5945954=0x7f02010e;
        public static final int album_5946668=0x7f02010f;
        public static final int album_5949045=0x7f020110;
        public static final int album_5950492=0x7f020111;
        public static final int album_5950763=0x7f020112;
        public static final int album_5951110=0x7f020113;
        public static final int album_595525=0x7f020114;
        public static final int album_5957025=0x7f020115;
        public static final int album_5960391=0x7f020116;
        public static final int album_5960708=0x7f020117;
        public static final int album_5960729=0x7f020118;
        public static final int album_5962208=0x7f020119;
        public static final int album_5965734=0x7f02011a;
        public static final int album_5965969=0x7f02011b;
        public static final int album_5966121=0x7f02011c;
        public static final int album_5969396=0x7f02011d;
        public static final int album_5976314=0x7f02011e;
        public static final int album_5983785=0x7f02011f;
        public static final int album_5988249=0x7f020120;
        public static final int album_5988510=0x7f020121;
        public static final int album_5988575=0x7f020122;
        public static final int album_5993170=0x7f020123;
        public static final int album_6000931=0x7f020124;
        public static final int album_6001028=0x7f020125;
        public static final int album_6001876=0x7f020126;
        public static final int album_6012321=0x7f020127;
        public static final int album_6019608=0x7f020128;
        public static final int album_6025412=0x7f020129;
        public static final int album_6028012=0x7f02012a;
        public static final int album_6036147=0x7f02012b;
        public static final int album_6036712=0x7f02012c;
        public static final int album_6036883=0x7f02012d;
        public static final int album_6065420=0x7f02012e;
        public static final int album_6103175=0x7f02012f;
        public static final int album_6105019=0x7f020130;
        public static final int album_611576=0x7f020131;
        public static final int album_612636=0x7f020132;
        public static final int album_6142095=0x7f020133;
        public static final int album_6177659=0x7f020134;
        public static final int album_6202438=0x7f020135;
        public static final int album_628380=0x7f020136;
        public static final int album_628597=0x7f020137;
        public static final int album_628773=0x7f020138;
        public static final int album_628988=0x7f020139;
        public static final int album_629078=0x7f02013a;
        public static final int album_633568=0x7f02013b;
        public static final int album_639180=0x7f02013c;
        public static final int album_644317=0x7f02013d;
        public static final int album_644318=0x7f02013e;
        public static final int album_647149=0x7f02013f;
        public static final int album_647837=0x7f020140;
        public static final int album_659091=0x7f020141;
        public static final int album_669199=0x7f020142;
        public static final int album_671334=0x7f020143;
        public static final int album_673073=0x7f020144;
        public static final int album_679544=0x7f020145;
        public static final int album_680629=0x7f020146;
        public static final int album_684662=0x7f020147;
        public static final int album_690913=0x7f020148;
        public static final int album_707585=0x7f020149;
        public static final int album_708666=0x7f02014a;
        public static final int album_709302=0x7f02014b;
        public static final int album_711463=0x7f02014c;
        public static final int album_71536=0x7f02014d;
        public static final int album_71569=0x7f02014e;
        public static final int album_71623=0x7f02014f;
        public static final int album_721843=0x7f020150;
        public static final int album_72437=0x7f020151;
        public static final int album_725250=0x7f020152;
        public static final int album_726319=0x7f020153;
        public static final int album_739505=0x7f020154;
        public static final int album_746059=0x7f020155;
        public static final int album_748196=0x7f020156;
        public static final int album_74887=0x7f020157;
        public static final int album_753867=0x7f020158;
        public static final int album_78280=0x7f020159;
        public static final int album_78628=0x7f02015a;
        public static final int album_78873=0x7f02015b;
        public static final int album_805944=0x7f02015c;
        public static final int album_819600=0x7f02015d;
        public static final int album_82971=0x7f02015e;
        public static final int album_91299=0x7f02015f;
        public static final int album_922829=0x7f020160;
        public static final int album_927542=0x7f020161;
        public static final int album_928543=0x7f020162;
        public static final int album_93081=0x7f020163;
        public static final int album_930854=0x7f020164;
        public static final int album_932583=0x7f020165;
        public static final int album_95214=0x7f020166;
        public static final int album_960289=0x7f020167;
        public static final int album_964434=0x7f020168;
        public static final int album_97419=0x7f020169;
        public static final int album_97850=0x7f02016a;
        public static final int album_981646=0x7f02016b;
        public static final int album_98309=0x7f02016c;
        public static final int album_986341=0x7f02016d;
        public static final int album_99365=0x7f02016e;
        public static final int background=0x7f02016f;
        public static final int background_dialog=0x7f020170;
        public static final int btn_choice=0x7f020171;
        public static final int btn_green=0x7f020172;
        public static final int btn_orange=0x7f020173;
        public static final int common_signin_btn_icon_dark=0x7f020174;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020175;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020176;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020177;
        public static final int common_signin_btn_icon_disabled_light=0x7f020178;
        public static final int common_signin_btn_icon_focus_dark=0x7f020179;
        public static final int common_signin_btn_icon_focus_light=0x7f02017a;
        public static final int common_signin_btn_icon_light=0x7f02017b;
        public static final int common_signin_btn_icon_normal_dark=0x7f02017c;
        public static final int common_signin_btn_icon_normal_light=0x7f02017d;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02017e;
        public static final int common_signin_btn_icon_pressed_light=0x7f02017f;
        public static final int common_signin_btn_text_dark=0x7f020180;
        public static final int common_signin_btn_text_disabled_dark=0x7f020181;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020182;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020183;
        public static final int common_signin_btn_text_disabled_light=0x7f020184;
        public static final int common_signin_btn_text_focus_dark=0x7f020185;
        public static final int common_signin_btn_text_focus_light=0x7f020186;
        public static final int common_signin_btn_text_light=0x7f020187;
        public static final int common_signin_btn_text_normal_dark=0x7f020188;
        public static final int common_signin_btn_text_normal_light=0x7f020189;
        public static final int common_signin_btn_text_pressed_dark=0x7f02018a;
        public static final int common_signin_btn_text_pressed_light=0x7f02018b;
        public static final int deezer=0x7f02018c;
        public static final int ic_launcher=0x7f02018d;
        public static final int ic_plusone_medium_off_client=0x7f02018e;
        public static final int ic_plusone_small_off_client=0x7f02018f;
        public static final int ic_plusone_standard_off_client=0x7f020190;
        public static final int ic_plusone_tall_off_client=0x7f020191;
        public static final int list_divider=0x7f020192;
        public static final int logo=0x7f020193;
        public static final int logo_wbg=0x7f020194;
        public static final int seek_thumb=0x7f020195;
        public static final int seekbar=0x7f020196;
        public static final int share=0x7f020197;
    }
    public static final class id {
        public static final int adView=0x7f070006;
        public static final int adViewContainer=0x7f070005;
        public static final int album=0x7f07002f;
        public static final int btnChoice1=0x7f07000f;
        public static final int btnChoice2=0x7f070010;
        public static final int btnChoice3=0x7f070011;
        public static final int btnChoice4=0x7f070012;
        public static final int btnContainer=0x7f07001c;
        public static final int btnContinue=0x7f07000c;
        public static final int btnLeaderboard=0x7f070018;
        public static final int btnPlay=0x7f070017;
        public static final int btnPlayContinue=0x7f070016;
        public static final int btnPref=0x7f070019;
        public static final int btnShare=0x7f07000b;
        public static final int btnSignIn=0x7f07000d;
        public static final int btn_gameover=0x7f070025;
        public static final int btn_load_genre=0x7f07001d;
        public static final int btn_play=0x7f070026;
        public static final int btn_prefs_ok=0x7f07001f;
        public static final int buttons=0x7f070028;
        public static final int content=0x7f07002b;
        public static final int globalcontainer_backconfirm=0x7f070023;
        public static final int globalcontainer_options=0x7f07001e;
        public static final int hybrid=0x7f070004;
        public static final int imageView1=0x7f07000e;
        public static final int logoContainer=0x7f070020;
        public static final int logoDeezerImageView=0x7f07001a;
        public static final int logoImageView=0x7f070015;
        public static final int menuContainer=0x7f070014;
        public static final int menuListenOnDeezer=0x7f070031;
        public static final int menu_settings=0x7f070032;
        public static final int message=0x7f07002e;
        public static final int name=0x7f07002c;
        public static final int none=0x7f070000;
        public static final int normal=0x7f070001;
        public static final int positiveButton=0x7f070029;
        public static final int quizContainer=0x7f070013;
        public static final int resultContainer=0x7f070007;
        public static final int satellite=0x7f070002;
        public static final int score=0x7f070030;
        public static final int scrollview=0x7f07002a;
        public static final int spinner=0x7f070021;
        public static final int terrain=0x7f070003;
        public static final int textHighScore=0x7f07000a;
        public static final int textNewHighScore=0x7f070009;
        public static final int textScore=0x7f070008;
        public static final int textWithDeezer=0x7f07001b;
        public static final int title=0x7f070024;
        public static final int title_container=0x7f070027;
        public static final int toast_layout_root=0x7f07002d;
        public static final int tvMessage=0x7f070022;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f090000;
    }
    public static final class layout {
        public static final int activity_gameover=0x7f030000;
        public static final int activity_guess=0x7f030001;
        public static final int activity_home=0x7f030002;
        public static final int activity_load_genre=0x7f030003;
        public static final int activity_pref=0x7f030004;
        public static final int activity_spinner=0x7f030005;
        public static final int activity_splashscreen=0x7f030006;
        public static final int dialog_backconfirm=0x7f030007;
        public static final int dialog_text=0x7f030008;
        public static final int item_genre=0x7f030009;
        public static final int toast=0x7f03000a;
    }
    public static final class menu {
        public static final int activity_guess=0x7f0d0000;
        public static final int activity_main=0x7f0d0001;
    }
    public static final class raw {
        public static final int albums=0x7f050000;
        public static final int albums_249=0x7f050001;
        public static final int albums_299=0x7f050002;
        public static final int albums_324=0x7f050003;
        public static final int albums_353=0x7f050004;
        public static final int albums_364=0x7f050005;
        public static final int background_tech=0x7f050006;
        public static final int end=0x7f050007;
        public static final int genres=0x7f050008;
        public static final int highscore=0x7f050009;
        public static final int right=0x7f05000a;
        public static final int wrong=0x7f05000b;
    }
    public static final class string {
        public static final int achievement_bip_bip=0x7f08001e;
        public static final int achievement_five_in_a_row=0x7f08001c;
        public static final int achievement_nice_score=0x7f08001f;
        public static final int achievement_ten_in_a_row=0x7f08001d;
        public static final int achievement_three_in_a_row=0x7f08001b;
        public static final int app_id=0x7f08001a;
        public static final int app_name=0x7f080021;
        public static final int auth_client_needs_enabling_title=0x7f080015;
        public static final int auth_client_needs_installation_title=0x7f080016;
        public static final int auth_client_needs_update_title=0x7f080017;
        public static final int auth_client_play_services_err_notification_msg=0x7f080018;
        public static final int auth_client_requested_by_msg=0x7f080019;
        public static final int auth_client_using_bad_version_title=0x7f080014;
        public static final int btnAbortNo=0x7f080040;
        public static final int btnAbortYes=0x7f08003f;
        public static final int btnChangelog=0x7f08002a;
        public static final int btnClose=0x7f08002f;
        public static final int btnContinue=0x7f080035;
        public static final int btnCredits=0x7f08002d;
        public static final int btnLeaderboard=0x7f080052;
        public static final int btnListenOnDeezer=0x7f080034;
        public static final int btnPlay=0x7f080031;
        public static final int btnPlayContinue=0x7f080032;
        public static final int btnPlayGenre=0x7f080033;
        public static final int btnPref=0x7f080030;
        public static final int btnRateUs=0x7f08002c;
        public static final int btnRemoveAds=0x7f08004f;
        public static final int btnReset=0x7f080028;
        public static final int btnSendFeedback=0x7f08002b;
        public static final int btnShare=0x7f08002e;
        public static final int changelog=0x7f080046;
        public static final int common_google_play_services_enable_button=0x7f080006;
        public static final int common_google_play_services_enable_text=0x7f080005;
        public static final int common_google_play_services_enable_title=0x7f080004;
        public static final int common_google_play_services_install_button=0x7f080003;
        public static final int common_google_play_services_install_text_phone=0x7f080001;
        public static final int common_google_play_services_install_text_tablet=0x7f080002;
        public static final int common_google_play_services_install_title=0x7f080000;
        public static final int common_google_play_services_invalid_account_text=0x7f08000c;
        public static final int common_google_play_services_invalid_account_title=0x7f08000b;
        public static final int common_google_play_services_network_error_text=0x7f08000a;
        public static final int common_google_play_services_network_error_title=0x7f080009;
        public static final int common_google_play_services_unknown_issue=0x7f08000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f080010;
        public static final int common_google_play_services_unsupported_text=0x7f08000f;
        public static final int common_google_play_services_unsupported_title=0x7f08000e;
        public static final int common_google_play_services_update_button=0x7f080011;
        public static final int common_google_play_services_update_text=0x7f080008;
        public static final int common_google_play_services_update_title=0x7f080007;
        public static final int common_signin_button_text=0x7f080012;
        public static final int common_signin_button_text_long=0x7f080013;
        public static final int credits=0x7f080047;
        public static final int crash_dialog_comment_prompt=0x7f080059;
        public static final int crash_dialog_ok_toast=0x7f08005a;
        public static final int crash_dialog_text=0x7f080058;
        public static final int crash_dialog_title=0x7f080057;
        public static final int crash_notif_text=0x7f080056;
        public static final int crash_notif_ticker_text=0x7f080054;
        public static final int crash_notif_title=0x7f080055;
        public static final int crash_toast_text=0x7f080053;
        public static final int dialogAbort=0x7f08003e;
        public static final int email_contact=0x7f080043;
        public static final int gamehelper_app_misconfigured=0x7f08005c;
        public static final int gamehelper_license_failed=0x7f08005d;
        public static final int gamehelper_sign_in_failed=0x7f08005b;
        public static final int gamehelper_unknown_error=0x7f08005e;
        public static final int highscore=0x7f080037;
        public static final int leaderboard_main_leaderboard=0x7f080020;
        public static final int loading=0x7f080026;
        public static final int lose=0x7f08003c;
        public static final int mail_subject=0x7f080042;
        public static final int menu_settings=0x7f080023;
        public static final int msgAlreadyPremium=0x7f08004d;
        public static final int msgContactStore=0x7f08004c;
        public static final int msgNeedStore=0x7f08004e;
        public static final int music=0x7f08003a;
        public static final int needToSignIn=0x7f080051;
        public static final int newHighscore=0x7f080036;
        public static final int prefs_checkbox_false=0x7f080045;
        public static final int prefs_checkbox_true=0x7f080044;
        public static final int prefs_section_about=0x7f080029;
        public static final int prefs_section_game=0x7f080027;
        public static final int prefs_section_general=0x7f080038;
        public static final int resetQuiz=0x7f080041;
        public static final int score=0x7f08003d;
        public static final int scoreSubmitted=0x7f080050;
        public static final int shareSubject=0x7f080048;
        public static final int shareSubjectScore=0x7f08004a;
        public static final int shareText=0x7f080049;
        public static final int shareTextScore=0x7f08004b;
        public static final int sound=0x7f080039;
        public static final int title_activity_main=0x7f080022;
        public static final int winPoint=0x7f08003b;
        public static final int with=0x7f080025;
        public static final int withDeezer=0x7f080024;
    }
    public static final class style {
        public static final int AppTheme=0x7f0c0006;
        public static final int ChoiceButton=0x7f0c0001;
        public static final int DeezerSeekbar=0x7f0c0000;
        public static final int Dialog=0x7f0c0005;
        public static final int GreenButton=0x7f0c0003;
        public static final int GreyButton=0x7f0c0004;
        public static final int OrangeButton=0x7f0c0002;
    }
    public static final class xml {
        public static final int prefs=0x7f040000;
    }
    public static final class styleable {
        /** <p>This symbol is the offset where the {@link R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
        */
        public static final int AdsAttrs_adSize=0;
        /** <p>This symbol is the offset where the {@link R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
        */
        public static final int AdsAttrs_adUnitId=1;
        /** <p>This symbol is the offset where the {@link R.attr#state_right}
          attribute's value can be found in the {@link #ChoiceButton} array.
        */
        public static final int ChoiceButton_state_right=1;
        /** <p>This symbol is the offset where the {@link R.attr#state_wrong}
          attribute's value can be found in the {@link #ChoiceButton} array.
        */
        public static final int ChoiceButton_state_wrong=0x0;
        /** <p>This symbol is the offset where the {@link R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_cameraBearing=1;
        /** <p>This symbol is the offset where the {@link R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_cameraTargetLat=2;
        /** <p>This symbol is the offset where the {@link R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_cameraTargetLng=3;
        /** <p>This symbol is the offset where the {@link R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_cameraTilt=4;
        /** <p>This symbol is the offset where the {@link R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_cameraZoom=5;
        /** <p>This symbol is the offset where the {@link R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_mapType=0;
        /** <p>This symbol is the offset where the {@link R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_uiCompass=6;
        /** <p>This symbol is the offset where the {@link R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_uiRotateGestures=7;
        /** <p>This symbol is the offset where the {@link R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_uiScrollGestures=8;
        /** <p>This symbol is the offset where the {@link R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_uiTiltGestures=9;
        /** <p>This symbol is the offset where the {@link R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_uiZoomControls=10;
        /** <p>This symbol is the offset where the {@link R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_uiZoomGestures=11;
        /** <p>This symbol is the offset where the {@link R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_useViewLifecycle=12;
        /** <p>This symbol is the offset where the {@link R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_zOrderOnTop=13;
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001
        };
        public static final int[] ChoiceButton={
            0x7f010010, 0x7f010011
        };
        public static final int[] MapAttrs={
            0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005,
            0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
            0x7f01000e, 0x7f01000f
        };
    }
}
