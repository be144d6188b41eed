package com.hw.lambda.calendar.lite;

/**
 * Resource IDs of the raw resources.
 */
public final class R$raw {
    /**
     * The first entry has index 0x0000, so the ID is exactly 0x7f100000. Because the top byte 0x7f
     * is below 0x80, every ID in this class is a positive int, and none equals 0. A caller may use
     * 0 or a negative value as "no resource" without colliding with any of these.
     */
    public static final int joda_africa_abidjan=0x7f100000;
    public static final int joda_africa_accra=0x7f100001;
    public static final int joda_africa_addis_ababa=0x7f100002;
    public static final int joda_africa_algiers=0x7f100003;
    public static final int joda_africa_asmara=0x7f100004;
    /**
     * joda_africa_asmara and joda_africa_asmera differ by one letter but are two distinct
     * resources with adjacent IDs, 0x7f100004 and 0x7f100005. Both must be kept if either spelling
     * is looked up by name. The same holds for other near-duplicate pairs here, such as
     * joda_asia_chongqing and joda_asia_chungking, joda_etc_uct and joda_etc_utc, and
     * joda_asia_istanbul and joda_europe_istanbul.
     */
    public static final int joda_africa_asmera=0x7f100005;
    public static final int joda_africa_bamako=0x7f100006;
    public static final int joda_africa_bangui=0x7f100007;
    public static final int joda_africa_banjul=0x7f100008;
    public static final int joda_africa_bissau=0x7f100009;
    public static final int joda_africa_blantyre=0x7f10000a;
    public static final int joda_africa_brazzaville=0x7f10000b;
    public static final int joda_africa_bujumbura=0x7f10000c;
    public static final int joda_africa_cairo=0x7f10000d;
    public static final int joda_africa_casablanca=0x7f10000e;
    public static final int joda_africa_ceuta=0x7f10000f;
    public static final int joda_africa_conakry=0x7f100010;
    public static final int joda_africa_dakar=0x7f100011;
    public static final int joda_africa_dar_es_salaam=0x7f100012;
    public static final int joda_africa_djibouti=0x7f100013;
    public static final int joda_africa_douala=0x7f100014;
    public static final int joda_africa_el_aaiun=0x7f100015;
    public static final int joda_africa_freetown=0x7f100016;
    public static final int joda_africa_gaborone=0x7f100017;
    public static final int joda_africa_harare=0x7f100018;
    public static final int joda_africa_johannesburg=0x7f100019;
    public static final int joda_africa_juba=0x7f10001a;
    public static final int joda_africa_kampala=0x7f10001b;
    public static final int joda_africa_khartoum=0x7f10001c;
    public static final int joda_africa_kigali=0x7f10001d;
    public static final int joda_africa_kinshasa=0x7f10001e;
    public static final int joda_africa_lagos=0x7f10001f;
    public static final int joda_africa_libreville=0x7f100020;
    public static final int joda_africa_lome=0x7f100021;
    public static final int joda_africa_luanda=0x7f100022;
    public static final int joda_africa_lubumbashi=0x7f100023;
    public static final int joda_africa_lusaka=0x7f100024;
    public static final int joda_africa_malabo=0x7f100025;
    public static final int joda_africa_maputo=0x7f100026;
    public static final int joda_africa_maseru=0x7f100027;
    public static final int joda_africa_mbabane=0x7f100028;
    public static final int joda_africa_mogadishu=0x7f100029;
    public static final int joda_africa_monrovia=0x7f10002a;
    public static final int joda_africa_nairobi=0x7f10002b;
    public static final int joda_africa_ndjamena=0x7f10002c;
    public static final int joda_africa_niamey=0x7f10002d;
    public static final int joda_africa_nouakchott=0x7f10002e;
    public static final int joda_africa_ouagadougou=0x7f10002f;
    public static final int joda_africa_porto_novo=0x7f100030;
    public static final int joda_africa_sao_tome=0x7f100031;
    public static final int joda_africa_timbuktu=0x7f100032;
    public static final int joda_africa_tripoli=0x7f100033;
    public static final int joda_africa_tunis=0x7f100034;
    public static final int joda_africa_windhoek=0x7f100035;
    public static final int joda_america_adak=0x7f100036;
    public static final int joda_america_anchorage=0x7f100037;
    public static final int joda_america_anguilla=0x7f100038;
    public static final int joda_america_antigua=0x7f100039;
    public static final int joda_america_araguaina=0x7f10003a;
    /**
     * Nested region paths are flattened into one underscore-separated name, since resource names
     * allow only lowercase letters, digits and underscores. joda_america_argentina_buenos_aires is
     * one name, 0x7f10003b. Underscores are also used in place of spaces inside names, so a name
     * cannot be split back into its parts by splitting on underscores alone.
     */
    public static final int joda_america_argentina_buenos_aires=0x7f10003b;
    public static final int joda_america_argentina_catamarca=0x7f10003c;
    public static final int joda_america_argentina_comodrivadavia=0x7f10003d;
    public static final int joda_america_argentina_cordoba=0x7f10003e;
    public static final int joda_america_argentina_jujuy=0x7f10003f;
    public static final int joda_america_argentina_la_rioja=0x7f100040;
    public static final int joda_america_argentina_mendoza=0x7f100041;
    public static final int joda_america_argentina_rio_gallegos=0x7f100042;
    public static final int joda_america_argentina_salta=0x7f100043;
    public static final int joda_america_argentina_san_juan=0x7f100044;
    public static final int joda_america_argentina_san_luis=0x7f100045;
    public static final int joda_america_argentina_tucuman=0x7f100046;
    public static final int joda_america_argentina_ushuaia=0x7f100047;
    public static final int joda_america_aruba=0x7f100048;
    public static final int joda_america_asuncion=0x7f100049;
    public static final int joda_america_atikokan=0x7f10004a;
    public static final int joda_america_bahia=0x7f10004b;
    public static final int joda_america_bahia_banderas=0x7f10004c;
    public static final int joda_america_barbados=0x7f10004d;
    public static final int joda_america_belem=0x7f10004e;
    public static final int joda_america_belize=0x7f10004f;
    public static final int joda_america_blanc_sablon=0x7f100050;
    public static final int joda_america_boa_vista=0x7f100051;
    public static final int joda_america_bogota=0x7f100052;
    public static final int joda_america_boise=0x7f100053;
    public static final int joda_america_cambridge_bay=0x7f100054;
    public static final int joda_america_campo_grande=0x7f100055;
    public static final int joda_america_cancun=0x7f100056;
    public static final int joda_america_caracas=0x7f100057;
    public static final int joda_america_cayenne=0x7f100058;
    public static final int joda_america_cayman=0x7f100059;
    public static final int joda_america_chicago=0x7f10005a;
    public static final int joda_america_chihuahua=0x7f10005b;
    public static final int joda_america_coral_harbour=0x7f10005c;
    public static final int joda_america_costa_rica=0x7f10005d;
    public static final int joda_america_creston=0x7f10005e;
    public static final int joda_america_cuiaba=0x7f10005f;
    public static final int joda_america_curacao=0x7f100060;
    public static final int joda_america_danmarkshavn=0x7f100061;
    public static final int joda_america_dawson=0x7f100062;
    public static final int joda_america_dawson_creek=0x7f100063;
    public static final int joda_america_denver=0x7f100064;
    public static final int joda_america_detroit=0x7f100065;
    public static final int joda_america_dominica=0x7f100066;
    public static final int joda_america_edmonton=0x7f100067;
    public static final int joda_america_eirunepe=0x7f100068;
    public static final int joda_america_el_salvador=0x7f100069;
    public static final int joda_america_ensenada=0x7f10006a;
    public static final int joda_america_fort_nelson=0x7f10006b;
    public static final int joda_america_fortaleza=0x7f10006c;
    public static final int joda_america_glace_bay=0x7f10006d;
    public static final int joda_america_godthab=0x7f10006e;
    public static final int joda_america_goose_bay=0x7f10006f;
    public static final int joda_america_grand_turk=0x7f100070;
    public static final int joda_america_grenada=0x7f100071;
    public static final int joda_america_guadeloupe=0x7f100072;
    public static final int joda_america_guatemala=0x7f100073;
    public static final int joda_america_guayaquil=0x7f100074;
    public static final int joda_america_guyana=0x7f100075;
    public static final int joda_america_halifax=0x7f100076;
    public static final int joda_america_havana=0x7f100077;
    public static final int joda_america_hermosillo=0x7f100078;
    public static final int joda_america_indiana_indianapolis=0x7f100079;
    public static final int joda_america_indiana_knox=0x7f10007a;
    public static final int joda_america_indiana_marengo=0x7f10007b;
    public static final int joda_america_indiana_petersburg=0x7f10007c;
    public static final int joda_america_indiana_tell_city=0x7f10007d;
    public static final int joda_america_indiana_vevay=0x7f10007e;
    public static final int joda_america_indiana_vincennes=0x7f10007f;
    public static final int joda_america_indiana_winamac=0x7f100080;
    public static final int joda_america_inuvik=0x7f100081;
    public static final int joda_america_iqaluit=0x7f100082;
    public static final int joda_america_jamaica=0x7f100083;
    public static final int joda_america_juneau=0x7f100084;
    public static final int joda_america_kentucky_louisville=0x7f100085;
    public static final int joda_america_kentucky_monticello=0x7f100086;
    public static final int joda_america_kralendijk=0x7f100087;
    public static final int joda_america_la_paz=0x7f100088;
    public static final int joda_america_lima=0x7f100089;
    public static final int joda_america_los_angeles=0x7f10008a;
    public static final int joda_america_lower_princes=0x7f10008b;
    public static final int joda_america_maceio=0x7f10008c;
    public static final int joda_america_managua=0x7f10008d;
    public static final int joda_america_manaus=0x7f10008e;
    public static final int joda_america_marigot=0x7f10008f;
    public static final int joda_america_martinique=0x7f100090;
    public static final int joda_america_matamoros=0x7f100091;
    public static final int joda_america_mazatlan=0x7f100092;
    public static final int joda_america_menominee=0x7f100093;
    public static final int joda_america_merida=0x7f100094;
    public static final int joda_america_metlakatla=0x7f100095;
    public static final int joda_america_mexico_city=0x7f100096;
    public static final int joda_america_miquelon=0x7f100097;
    public static final int joda_america_moncton=0x7f100098;
    public static final int joda_america_monterrey=0x7f100099;
    public static final int joda_america_montevideo=0x7f10009a;
    public static final int joda_america_montreal=0x7f10009b;
    public static final int joda_america_montserrat=0x7f10009c;
    public static final int joda_america_nassau=0x7f10009d;
    public static final int joda_america_new_york=0x7f10009e;
    public static final int joda_america_nipigon=0x7f10009f;
    public static final int joda_america_nome=0x7f1000a0;
    public static final int joda_america_noronha=0x7f1000a1;
    public static final int joda_america_north_dakota_beulah=0x7f1000a2;
    public static final int joda_america_north_dakota_center=0x7f1000a3;
    public static final int joda_america_north_dakota_new_salem=0x7f1000a4;
    public static final int joda_america_ojinaga=0x7f1000a5;
    public static final int joda_america_panama=0x7f1000a6;
    public static final int joda_america_pangnirtung=0x7f1000a7;
    public static final int joda_america_paramaribo=0x7f1000a8;
    public static final int joda_america_phoenix=0x7f1000a9;
    public static final int joda_america_port_au_prince=0x7f1000aa;
    public static final int joda_america_port_of_spain=0x7f1000ab;
    public static final int joda_america_porto_velho=0x7f1000ac;
    public static final int joda_america_puerto_rico=0x7f1000ad;
    public static final int joda_america_rainy_river=0x7f1000ae;
    public static final int joda_america_rankin_inlet=0x7f1000af;
    public static final int joda_america_recife=0x7f1000b0;
    public static final int joda_america_regina=0x7f1000b1;
    public static final int joda_america_resolute=0x7f1000b2;
    public static final int joda_america_rio_branco=0x7f1000b3;
    public static final int joda_america_rosario=0x7f1000b4;
    public static final int joda_america_santarem=0x7f1000b5;
    public static final int joda_america_santiago=0x7f1000b6;
    public static final int joda_america_santo_domingo=0x7f1000b7;
    public static final int joda_america_sao_paulo=0x7f1000b8;
    public static final int joda_america_scoresbysund=0x7f1000b9;
    public static final int joda_america_sitka=0x7f1000ba;
    public static final int joda_america_st_barthelemy=0x7f1000bb;
    public static final int joda_america_st_johns=0x7f1000bc;
    public static final int joda_america_st_kitts=0x7f1000bd;
    public static final int joda_america_st_lucia=0x7f1000be;
    public static final int joda_america_st_thomas=0x7f1000bf;
    public static final int joda_america_st_vincent=0x7f1000c0;
    public static final int joda_america_swift_current=0x7f1000c1;
    public static final int joda_america_tegucigalpa=0x7f1000c2;
    public static final int joda_america_thule=0x7f1000c3;
    public static final int joda_america_thunder_bay=0x7f1000c4;
    public static final int joda_america_tijuana=0x7f1000c5;
    public static final int joda_america_toronto=0x7f1000c6;
    public static final int joda_america_tortola=0x7f1000c7;
    public static final int joda_america_vancouver=0x7f1000c8;
    public static final int joda_america_whitehorse=0x7f1000c9;
    public static final int joda_america_winnipeg=0x7f1000ca;
    public static final int joda_america_yakutat=0x7f1000cb;
    public static final int joda_america_yellowknife=0x7f1000cc;
    public static final int joda_antarctica_casey=0x7f1000cd;
    public static final int joda_antarctica_davis=0x7f1000ce;
    public static final int joda_antarctica_dumontdurville=0x7f1000cf;
    public static final int joda_antarctica_macquarie=0x7f1000d0;
    public static final int joda_antarctica_mawson=0x7f1000d1;
    public static final int joda_antarctica_mcmurdo=0x7f1000d2;
    public static final int joda_antarctica_palmer=0x7f1000d3;
    public static final int joda_antarctica_rothera=0x7f1000d4;
    public static final int joda_antarctica_south_pole=0x7f1000d5;
    public static final int joda_antarctica_syowa=0x7f1000d6;
    public static final int joda_antarctica_troll=0x7f1000d7;
    public static final int joda_antarctica_vostok=0x7f1000d8;
    public static final int joda_arctic_longyearbyen=0x7f1000d9;
    public static final int joda_asia_aden=0x7f1000da;
    public static final int joda_asia_almaty=0x7f1000db;
    public static final int joda_asia_amman=0x7f1000dc;
    public static final int joda_asia_anadyr=0x7f1000dd;
    public static final int joda_asia_aqtau=0x7f1000de;
    public static final int joda_asia_aqtobe=0x7f1000df;
    public static final int joda_asia_ashgabat=0x7f1000e0;
    public static final int joda_asia_baghdad=0x7f1000e1;
    public static final int joda_asia_bahrain=0x7f1000e2;
    public static final int joda_asia_baku=0x7f1000e3;
    public static final int joda_asia_bangkok=0x7f1000e4;
    public static final int joda_asia_barnaul=0x7f1000e5;
    public static final int joda_asia_beirut=0x7f1000e6;
    public static final int joda_asia_bishkek=0x7f1000e7;
    public static final int joda_asia_brunei=0x7f1000e8;
    public static final int joda_asia_chita=0x7f1000e9;
    public static final int joda_asia_choibalsan=0x7f1000ea;
    public static final int joda_asia_chongqing=0x7f1000eb;
    public static final int joda_asia_chungking=0x7f1000ec;
    public static final int joda_asia_colombo=0x7f1000ed;
    public static final int joda_asia_damascus=0x7f1000ee;
    public static final int joda_asia_dhaka=0x7f1000ef;
    public static final int joda_asia_dili=0x7f1000f0;
    public static final int joda_asia_dubai=0x7f1000f1;
    public static final int joda_asia_dushanbe=0x7f1000f2;
    public static final int joda_asia_famagusta=0x7f1000f3;
    public static final int joda_asia_gaza=0x7f1000f4;
    public static final int joda_asia_hanoi=0x7f1000f5;
    public static final int joda_asia_harbin=0x7f1000f6;
    public static final int joda_asia_hebron=0x7f1000f7;
    public static final int joda_asia_ho_chi_minh=0x7f1000f8;
    public static final int joda_asia_hong_kong=0x7f1000f9;
    public static final int joda_asia_hovd=0x7f1000fa;
    public static final int joda_asia_irkutsk=0x7f1000fb;
    public static final int joda_asia_istanbul=0x7f1000fc;
    public static final int joda_asia_jakarta=0x7f1000fd;
    public static final int joda_asia_jayapura=0x7f1000fe;
    public static final int joda_asia_jerusalem=0x7f1000ff;
    public static final int joda_asia_kabul=0x7f100100;
    public static final int joda_asia_kamchatka=0x7f100101;
    public static final int joda_asia_karachi=0x7f100102;
    public static final int joda_asia_kashgar=0x7f100103;
    public static final int joda_asia_kathmandu=0x7f100104;
    public static final int joda_asia_khandyga=0x7f100105;
    public static final int joda_asia_kolkata=0x7f100106;
    public static final int joda_asia_krasnoyarsk=0x7f100107;
    public static final int joda_asia_kuala_lumpur=0x7f100108;
    public static final int joda_asia_kuching=0x7f100109;
    public static final int joda_asia_kuwait=0x7f10010a;
    public static final int joda_asia_macau=0x7f10010b;
    public static final int joda_asia_magadan=0x7f10010c;
    public static final int joda_asia_makassar=0x7f10010d;
    public static final int joda_asia_manila=0x7f10010e;
    public static final int joda_asia_muscat=0x7f10010f;
    public static final int joda_asia_nicosia=0x7f100110;
    public static final int joda_asia_novokuznetsk=0x7f100111;
    public static final int joda_asia_novosibirsk=0x7f100112;
    public static final int joda_asia_omsk=0x7f100113;
    public static final int joda_asia_oral=0x7f100114;
    public static final int joda_asia_phnom_penh=0x7f100115;
    public static final int joda_asia_pontianak=0x7f100116;
    public static final int joda_asia_pyongyang=0x7f100117;
    public static final int joda_asia_qatar=0x7f100118;
    public static final int joda_asia_qyzylorda=0x7f100119;
    public static final int joda_asia_riyadh=0x7f10011a;
    public static final int joda_asia_sakhalin=0x7f10011b;
    public static final int joda_asia_samarkand=0x7f10011c;
    public static final int joda_asia_seoul=0x7f10011d;
    public static final int joda_asia_shanghai=0x7f10011e;
    public static final int joda_asia_singapore=0x7f10011f;
    public static final int joda_asia_srednekolymsk=0x7f100120;
    public static final int joda_asia_taipei=0x7f100121;
    public static final int joda_asia_tashkent=0x7f100122;
    public static final int joda_asia_tbilisi=0x7f100123;
    public static final int joda_asia_tehran=0x7f100124;
    public static final int joda_asia_tel_aviv=0x7f100125;
    public static final int joda_asia_thimphu=0x7f100126;
    public static final int joda_asia_tokyo=0x7f100127;
    public static final int joda_asia_tomsk=0x7f100128;
    public static final int joda_asia_ulaanbaatar=0x7f100129;
    public static final int joda_asia_urumqi=0x7f10012a;
    public static final int joda_asia_ust_nera=0x7f10012b;
    public static final int joda_asia_vientiane=0x7f10012c;
    public static final int joda_asia_vladivostok=0x7f10012d;
    public static final int joda_asia_yakutsk=0x7f10012e;
    public static final int joda_asia_yangon=0x7f10012f;
    public static final int joda_asia_yekaterinburg=0x7f100130;
    public static final int joda_asia_yerevan=0x7f100131;
    public static final int joda_atlantic_azores=0x7f100132;
    public static final int joda_atlantic_bermuda=0x7f100133;
    public static final int joda_atlantic_canary=0x7f100134;
    public static final int joda_atlantic_cape_verde=0x7f100135;
    public static final int joda_atlantic_faroe=0x7f100136;
    public static final int joda_atlantic_jan_mayen=0x7f100137;
    public static final int joda_atlantic_madeira=0x7f100138;
    public static final int joda_atlantic_reykjavik=0x7f100139;
    public static final int joda_atlantic_south_georgia=0x7f10013a;
    public static final int joda_atlantic_st_helena=0x7f10013b;
    public static final int joda_atlantic_stanley=0x7f10013c;
    public static final int joda_australia_adelaide=0x7f10013d;
    public static final int joda_australia_brisbane=0x7f10013e;
    public static final int joda_australia_broken_hill=0x7f10013f;
    public static final int joda_australia_currie=0x7f100140;
    public static final int joda_australia_darwin=0x7f100141;
    public static final int joda_australia_eucla=0x7f100142;
    public static final int joda_australia_hobart=0x7f100143;
    public static final int joda_australia_lindeman=0x7f100144;
    public static final int joda_australia_lord_howe=0x7f100145;
    public static final int joda_australia_melbourne=0x7f100146;
    public static final int joda_australia_perth=0x7f100147;
    public static final int joda_australia_sydney=0x7f100148;
    /**
     * Names with no region segment, such as joda_cet, joda_est5edt and joda_hst, sort among the
     * region-prefixed ones by plain string order. joda_cet therefore sits between the
     * joda_australia_ and joda_etc_ groups rather than in a block of its own.
     */
    public static final int joda_cet=0x7f100149;
    public static final int joda_cst6cdt=0x7f10014a;
    public static final int joda_eet=0x7f10014b;
    public static final int joda_est=0x7f10014c;
    public static final int joda_est5edt=0x7f10014d;
    public static final int joda_etc_gmt=0x7f10014e;
    /**
     * Names sort as strings, not as numbers. So joda_etc_gmt_10 through joda_etc_gmt_14
     * (0x7f100150 to 0x7f100154) come between joda_etc_gmt_1 (0x7f10014f) and joda_etc_gmt_2
     * (0x7f100155). Code must not assume the numeric suffix tracks the ID.
     */
    public static final int joda_etc_gmt_1=0x7f10014f;
    public static final int joda_etc_gmt_10=0x7f100150;
    public static final int joda_etc_gmt_11=0x7f100151;
    public static final int joda_etc_gmt_12=0x7f100152;
    public static final int joda_etc_gmt_13=0x7f100153;
    public static final int joda_etc_gmt_14=0x7f100154;
    public static final int joda_etc_gmt_2=0x7f100155;
    public static final int joda_etc_gmt_3=0x7f100156;
    public static final int joda_etc_gmt_4=0x7f100157;
    public static final int joda_etc_gmt_5=0x7f100158;
    public static final int joda_etc_gmt_6=0x7f100159;
    public static final int joda_etc_gmt_7=0x7f10015a;
    public static final int joda_etc_gmt_8=0x7f10015b;
    public static final int joda_etc_gmt_9=0x7f10015c;
    /**
     * The "plus" spelling keeps this group apart from the joda_etc_gmt_N group above.
     * joda_etc_gmt_1 (0x7f10014f) and joda_etc_gmtplus1 (0x7f10015d) are separate resources with
     * separate IDs. The group sorts after joda_etc_gmt_9 because "p" follows "_". There is no
     * joda_etc_gmtplus13 or joda_etc_gmtplus14, although joda_etc_gmt_13 and joda_etc_gmt_14
     * exist. A lookup that builds one name from the other's suffix can therefore miss.
     */
    public static final int joda_etc_gmtplus1=0x7f10015d;
    public static final int joda_etc_gmtplus10=0x7f10015e;
    public static final int joda_etc_gmtplus11=0x7f10015f;
    public static final int joda_etc_gmtplus12=0x7f100160;
    public static final int joda_etc_gmtplus2=0x7f100161;
    public static final int joda_etc_gmtplus3=0x7f100162;
    public static final int joda_etc_gmtplus4=0x7f100163;
    public static final int joda_etc_gmtplus5=0x7f100164;
    public static final int joda_etc_gmtplus6=0x7f100165;
    public static final int joda_etc_gmtplus7=0x7f100166;
    public static final int joda_etc_gmtplus8=0x7f100167;
    public static final int joda_etc_gmtplus9=0x7f100168;
    public static final int joda_etc_uct=0x7f100169;
    public static final int joda_etc_utc=0x7f10016a;
    /**
     * joda_europe_amsterdam starts the europe block at 0x7f10016b, right after joda_etc_utc at
     * 0x7f10016a. Block boundaries fall wherever the alphabet puts them, not on round numbers.
     * Code that finds a region by ID range needs these exact limits.
     */
    public static final int joda_europe_amsterdam=0x7f10016b;
    public static final int joda_europe_andorra=0x7f10016c;
    public static final int joda_europe_astrakhan=0x7f10016d;
    public static final int joda_europe_athens=0x7f10016e;
    public static final int joda_europe_belfast=0x7f10016f;
    public static final int joda_europe_belgrade=0x7f100170;
    public static final int joda_europe_berlin=0x7f100171;
    public static final int joda_europe_bratislava=0x7f100172;
    public static final int joda_europe_brussels=0x7f100173;
    public static final int joda_europe_bucharest=0x7f100174;
    public static final int joda_europe_budapest=0x7f100175;
    public static final int joda_europe_busingen=0x7f100176;
    public static final int joda_europe_chisinau=0x7f100177;
    public static final int joda_europe_copenhagen=0x7f100178;
    public static final int joda_europe_dublin=0x7f100179;
    public static final int joda_europe_gibraltar=0x7f10017a;
    public static final int joda_europe_guernsey=0x7f10017b;
    public static final int joda_europe_helsinki=0x7f10017c;
    public static final int joda_europe_isle_of_man=0x7f10017d;
    public static final int joda_europe_istanbul=0x7f10017e;
    public static final int joda_europe_jersey=0x7f10017f;
    public static final int joda_europe_kaliningrad=0x7f100180;
    public static final int joda_europe_kiev=0x7f100181;
    public static final int joda_europe_kirov=0x7f100182;
    public static final int joda_europe_lisbon=0x7f100183;
    public static final int joda_europe_ljubljana=0x7f100184;
    public static final int joda_europe_london=0x7f100185;
    public static final int joda_europe_luxembourg=0x7f100186;
    public static final int joda_europe_madrid=0x7f100187;
    public static final int joda_europe_malta=0x7f100188;
    public static final int joda_europe_mariehamn=0x7f100189;
    public static final int joda_europe_minsk=0x7f10018a;
    public static final int joda_europe_monaco=0x7f10018b;
    public static final int joda_europe_moscow=0x7f10018c;
    public static final int joda_europe_nicosia=0x7f10018d;
    public static final int joda_europe_oslo=0x7f10018e;
    public static final int joda_europe_paris=0x7f10018f;
    public static final int joda_europe_podgorica=0x7f100190;
    public static final int joda_europe_prague=0x7f100191;
    public static final int joda_europe_riga=0x7f100192;
    public static final int joda_europe_rome=0x7f100193;
    public static final int joda_europe_samara=0x7f100194;
    public static final int joda_europe_san_marino=0x7f100195;
    public static final int joda_europe_sarajevo=0x7f100196;
    public static final int joda_europe_simferopol=0x7f100197;
    public static final int joda_europe_skopje=0x7f100198;
    public static final int joda_europe_sofia=0x7f100199;
    public static final int joda_europe_stockholm=0x7f10019a;
    public static final int joda_europe_tallinn=0x7f10019b;
    public static final int joda_europe_tirane=0x7f10019c;
    public static final int joda_europe_tiraspol=0x7f10019d;
    public static final int joda_europe_ulyanovsk=0x7f10019e;
    public static final int joda_europe_uzhgorod=0x7f10019f;
    public static final int joda_europe_vaduz=0x7f1001a0;
    public static final int joda_europe_vatican=0x7f1001a1;
    public static final int joda_europe_vienna=0x7f1001a2;
    public static final int joda_europe_vilnius=0x7f1001a3;
    public static final int joda_europe_volgograd=0x7f1001a4;
    public static final int joda_europe_warsaw=0x7f1001a5;
    public static final int joda_europe_zagreb=0x7f1001a6;
    public static final int joda_europe_zaporozhye=0x7f1001a7;
    public static final int joda_europe_zurich=0x7f1001a8;
    public static final int joda_hst=0x7f1001a9;
    public static final int joda_indian_antananarivo=0x7f1001aa;
    public static final int joda_indian_chagos=0x7f1001ab;
    public static final int joda_indian_christmas=0x7f1001ac;
    public static final int joda_indian_cocos=0x7f1001ad;
    public static final int joda_indian_comoro=0x7f1001ae;
    public static final int joda_indian_kerguelen=0x7f1001af;
    public static final int joda_indian_mahe=0x7f1001b0;
    public static final int joda_indian_maldives=0x7f1001b1;
    public static final int joda_indian_mauritius=0x7f1001b2;
    public static final int joda_indian_mayotte=0x7f1001b3;
    public static final int joda_indian_reunion=0x7f1001b4;
    /**
     * joda_keep takes index 0x1b5 because "k" sorts between the joda_indian_ group and joda_met.
     * Its place in the sequence follows only from its name.
     */
    public static final int joda_keep=0x7f1001b5;
    public static final int joda_met=0x7f1001b6;
    public static final int joda_mst=0x7f1001b7;
    public static final int joda_mst7mdt=0x7f1001b8;
    /**
     * The pacific block runs from 0x7f1001b9 (joda_pacific_apia) to 0x7f1001df
     * (joda_pacific_wallis), which is 0x1df - 0x1b9 + 1 = 39 entries. joda_pst8pdt, joda_wet and
     * joda_zoneinfomap follow it at the end of the class.
     */
    public static final int joda_pacific_apia=0x7f1001b9;
    public static final int joda_pacific_auckland=0x7f1001ba;
    public static final int joda_pacific_bougainville=0x7f1001bb;
    public static final int joda_pacific_chatham=0x7f1001bc;
    public static final int joda_pacific_chuuk=0x7f1001bd;
    public static final int joda_pacific_easter=0x7f1001be;
    public static final int joda_pacific_efate=0x7f1001bf;
    public static final int joda_pacific_enderbury=0x7f1001c0;
    public static final int joda_pacific_fakaofo=0x7f1001c1;
    public static final int joda_pacific_fiji=0x7f1001c2;
    public static final int joda_pacific_funafuti=0x7f1001c3;
    public static final int joda_pacific_galapagos=0x7f1001c4;
    public static final int joda_pacific_gambier=0x7f1001c5;
    public static final int joda_pacific_guadalcanal=0x7f1001c6;
    public static final int joda_pacific_guam=0x7f1001c7;
    public static final int joda_pacific_honolulu=0x7f1001c8;
    public static final int joda_pacific_johnston=0x7f1001c9;
    public static final int joda_pacific_kiritimati=0x7f1001ca;
    public static final int joda_pacific_kosrae=0x7f1001cb;
    public static final int joda_pacific_kwajalein=0x7f1001cc;
    public static final int joda_pacific_majuro=0x7f1001cd;
    public static final int joda_pacific_marquesas=0x7f1001ce;
    public static final int joda_pacific_midway=0x7f1001cf;
    public static final int joda_pacific_nauru=0x7f1001d0;
    public static final int joda_pacific_niue=0x7f1001d1;
    public static final int joda_pacific_norfolk=0x7f1001d2;
    public static final int joda_pacific_noumea=0x7f1001d3;
    public static final int joda_pacific_pago_pago=0x7f1001d4;
    public static final int joda_pacific_palau=0x7f1001d5;
    public static final int joda_pacific_pitcairn=0x7f1001d6;
    public static final int joda_pacific_pohnpei=0x7f1001d7;
    public static final int joda_pacific_port_moresby=0x7f1001d8;
    public static final int joda_pacific_rarotonga=0x7f1001d9;
    public static final int joda_pacific_saipan=0x7f1001da;
    public static final int joda_pacific_tahiti=0x7f1001db;
    public static final int joda_pacific_tarawa=0x7f1001dc;
    public static final int joda_pacific_tongatapu=0x7f1001dd;
    public static final int joda_pacific_wake=0x7f1001de;
    public static final int joda_pacific_wallis=0x7f1001df;
    public static final int joda_pst8pdt=0x7f1001e0;
    public static final int joda_wet=0x7f1001e1;
    /**
     * This is the highest value in the class. Its low 16 bits are 0x01e2 = 482, so with entries
     * counted from 0x0000 the class holds 483 constants. A new entry sorting after this name would
     * take 0x7f1001e3.
     */
    public static final int joda_zoneinfomap=0x7f1001e2;
}
