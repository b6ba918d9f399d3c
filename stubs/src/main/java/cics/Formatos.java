// Stand-in for the mainframe (the host programs PE00..PE70 called by the client stubs of gnp.pe.servidor):
// the request and reply layouts of every program (the 37 of the ten stubs and the 7 of KpetrdgeStub), in
// the order and widths of its client stub.
// Notation: "name:n" text of n bytes; "name:Pd" packed decimal S9(d), "name:Pd.e" S9(d)V9(e) (COMP-3,
// d+e digits in (d+e)/2+1 bytes); "name{...}" a sub-record; "name*k{...}" k slots of a sub-record, always
// sent whole. Names are the stub's field names (sub-records: the stub's getter names).
package cics;

import java.util.HashMap;
import java.util.Map;

/**
 * Parses every layout once, while the class is loaded, into a map keyed by program name; de looks
 * a program up there and gives null for a name that was never registered.
 */
final class Formatos {
	private static final Map<String, Formato> FORMATOS = new HashMap<>();

	// Sub-records shared by several programs: person identity, phone, address, bank account, list row,
	// relation, role key.
	static final String ICO = "tcticom1:2 tcprepa1:3 nutelf1:10 nuextel1:10 nuprecl1:3 nuprecd1:3";
	static final String IRL = "tctiprel:1 tcclarol:3 cdrelac1:14 cdrelac2:6 cdrelac3:10 cdrelac4:5 cdrelac5:10 tcsbusu:4 "
			+ "cdprodte:10 cdprodco:10";
	static final String IRE = "tctirepe:2 nucoleg:7 poparti:P3.2 intidico:1 tcsbusu:4 tsultmod:26";
	static final String IPE = "cdfiliac:10 tcpefiju:1 cdidfisc:20 dnap1rzs:30 dnap2rzs:30 dnnomrzs:40 tctidonc:1 cdidpers:20";
	static final String IDB = "numectab:22 notitcu1:40 notitcu2:40 tsultmod:26 inctaprl:1 cdbanco:4 numecta:20 cdplaza:6 tctidtba:1 "
			+ "tcticttj:3 cdmonect:3 cdtarjta:4 fevencim:P8 fecorte:2 inmasclb:1";
	static final String LPE = "cdfiliac:10 cdidfisc:20 nocomper:40 nocomdom:60 tcesppri:2 eecdnego:10 tcestper:1 fealpers:P8 "
			+ "febapers:P8 tsultmod:26 tctidonc:1 comtelf1:36 comtelf2:36 tctirepe:2 cdpagper:110 cdidpers:20 "
			+ "cdunida1:10 cdunida2:10 cdunida3:10 cdunida4:10 cdunida5:10";
	static final String IDO = "tctipvia:2 novidici:40 nuvia:9 txinfadi:35 nopobl:35 tccopine:11 noprovin:35 tccopost:5 tccopais:3 "
			+ "estidtel*3{" + ICO
			+ "} nummet2:P7 indopral:1 tccopert:1 nopercon:50 indidiom:2 cdsecdom:3 tctipdom:1 tccldomi:1 "
			+ "tctiasen:3 txasient:80 cdzonsmm:1 nuinteri:9";

	// Sub-records of KpetrdgeStub: personal data, permit, internal data.
	static final String IDP = "tctrat:2 tcsexo:1 fenaccon:P8 nolugnac:35 tccdpona:11 tcnacper:3 tcnacres:3 tcestciv:1 "
			+ "tcticozu:1 tcidioma:2 tcesppri:2 inlisrob:1 tcnaacec:6 inperres:1 cdrfc:13 cdhomcve:3 "
			+ "inactemp:1 inlstoii:1 cdcurp:20 cdife:20 cdpasext:12 nuscdfea:25 nufolmrc:25 cdcrsrpb:3 "
			+ "cddpsrpb:3";
	static final String IDR = "tccdtipe:2 nuperm:9 feobperm:P8 feultexp:P8 fecadval:P8 tcesper1:1 feesper1:P8";
	static final String IDI = "tcinclie:1 fealtcli:P8 fecancli:P8 infraude:1 tcoriper:1 cdficext:8 indanorm:1 fealpers:P8 "
			+ "febapers:P8 tcestper:1 innbonus:2 nusiniau:P3";

	static {
		// KpetrperStub.Kpelmabl
		formato("PE00",
				"estidpei{" + IPE + "} cdoperac:2 tsultmo1:26 cdunida1:10 cdestruc:4",
				"estidpev{" + IPE
				+ "} nuregdev:P2 nocomdom:60 numectab:22 inaprai:1 inmorgz:1 feaprai:P8 cdicea:3 cdleicea:1 tcsexo:1 "
				+ "fenaccon:P8 cdsecdom:3 tsultmod:26 tcnaacec:6 tcnacper:3 feobper2:P8 tctrat:2 tcidcorr:2 feultex2:P8 "
				+ "fecadva2:P8 tcintipe:1 nolugnac:35 tcestciv:1 tccdpona:11 tcnacres:3 inlisrob:1 feestciv:P8 "
				+ "tcproacs:3 tctiacad:4 noemptra:40 tcticont:3 tccatemp:1 fealcaem:P8 fealempr:P8 febaempr:P8 "
				+ "tcbaempr:2 tccdtip1:2 numperm1:9 feobper1:P8 feultex1:P8 fecadva1:P8 tcesper1:1 feesper1:P8 "
				+ "tccdtip2:2 numperm2:9 tcesper2:1 feesper2:P8 tcinclie:1 fecancli:P8 tcticozu:1 infraude:1 tcesppri:2 "
				+ "fealpers:P8 tcestper:1 febapers:P8 tcoriper:1 cdficext:8 indanorm:1 fealtcli:P8 inperres:1 "
				+ "dnap1rzm:30 dnap2rzm:30 dnnomrzm:40 feulaccl:P8 cdunida1:10 cdunida2:10 cdunida3:10 cdunida4:10 "
				+ "cdunida5:10 tccdsbu:4 cdusuari:10 cdempusu:4 noprogra:8 estdom{" + IDO
				+ "} cdcodtar:5 cdcodseg:5 cdlinneg:1 cdpasext:12 tirefipe:1 fenacres:P8 cdrfc:13 cdhomcve:3 inactemp:1 "
				+ "inlstoii:1 nuemplea:20 nonotari:40 nunotari:10 nuaccons:30 tctisoci:2 tctidtba:1 kpergidb{" + IDB
				+ "} innbonus:2 nusiniau:P3");
		// KpetrbprStub.Kpelmbpr
		formato("PE01",
				"estidbpr{" + IPE + "} tcclarol:3 tctiprel:1 cdunida1:10 tcestaso:1 dsnompag:110",
				"estvlpe*50{" + LPE + "} nuocurre:P2 inultpag:1 dnap1rzs:30 dnap2rzs:30 dnnomrzm:40");
		// KpetrdbaStub.Kpelmcdb
		formato("PE02",
				"cdfiliac:10 numectab:22 tcticttj:3",
				"estirdb*50{estiddbr{" + IDB + "} fealregc:P8} nuocurre:P2");
		// KpetrdomStub.Kpelmcdc
		formato("PE03",
				"cdfiliac:10 cdsecdom:3",
				"eslisdo1*50{cdsecdom:3 nocomdom:60} nuocurre:P2");
		// KpetrdomStub.Kpelmcdo
		formato("PE05",
				"cdfiliac:10 cdprime3:3 cdsecdom:3",
				"estldom*50{estdomic{" + IDO + "} fealreg:P8 tsultmod:26} nuocurre:P2 inultpag:1");
		// KpetrrelStub.Kpelmcre
		formato("PE07",
				"cdfiliac:10 cdprime2:12 cdperrel:10 tctirepe:2 cdunida1:10",
				"estreper*50{estidper{" + IPE + "} estidrel{" + IRE + "} fealrepe:P8 cdperrel:10} nuocurre:P2 inultpag:1");
		// KpetrperStub.Kpelmlpe
		formato("PE09",
				"estidpel{" + IPE + "} estitell{" + ICO
				+ "} tccopost:5 tccopine:11 tcesppri:2 eecdnego:10 tcestper:1 cdprimep:112 tctirepe:2 cdunida1:10 "
				+ "fenaccon:P8",
				"estvlpe*50{" + LPE + "} nuocurre:P2 inultpag:1");
		// KpetrrolStub.Kpelmlro
		formato("PE10",
				"cdfiliac:10 esttirol{" + IRL + "} tcestaso:1 cdsecdom:3 cdsecrol:2 cdprime1:60 infilpad:1",
				"estvlro*50{cdfiliac:10 nocomper:40 esttrvl1{" + IRL
				+ "} esttrvl2{infraude:1 tcintipe:1 cdnegoci:10 fealtrel:P8 fealarol:P8 cdsecdom:3 indreact:1 "
				+ "indconve:1 feconver:P8 noproduc:20} febajrel:P8 febaarol:P8 nocomdom:60 tsultmod:26 infilpad:1} "
				+ "nuocurre:P2 inultpag:1");
		// KpetrdbaStub.Kpelmmdb
		formato("PE11",
				"cdfiliac:10 estiddbm{" + IDB + "} cdoperac:2 tsultmo1:26 numecta1:22",
				"fealregc:P8 tsultmod:26 tsultmo1:26");
		// KpetrdomStub.Kpelmmdo
		formato("PE12",
				"cdfiliac:10 estdomic{" + IDO + "} cdoperac:2 tsultmod:26 tcnacres:3",
				"fealreg:P8 cdsecdom:3 tsultmo1:26");
		// KpetrfusStub.Kpelmmfu
		formato("PE13",
				"cdfiliac:10 cdnueide:10 tsultmod:26 tsultmo1:26 inmollam:1",
				"cdfiliac:10");
		// KpetrrelStub.Kpelmmre
		formato("PE15",
				"cdfiliac:10 estidrel{" + IRE + "} cdoperac:2 cdperrel:10",
				"fealrepe:P8 tsultmod:26");
		// KpetrperStub.Kpelmlp2
		formato("PE19",
				"estilpe{" + IPE + "} tcestper:1 cdprimep:112",
				"estvlpe*50{" + LPE + "} nuocurre:P2 inultpag:1");
		// KpetrdomStub.Kpelmmdt
		formato("PE20",
				"cdoperac:2 cdfiliac:10 cdsecdom:3 txcentra:90 txubfisi:90",
				"fealtreg:P8 femodifi:P8 febaja:P8");
		// KpetrdomStub.Kpelmcdt
		formato("PE21",
				"cdfiliac:10 cdsecdom:3",
				"cdfiliac:10 cdsecdom:3 txcentra:90 txubfisi:90");
		// KpetrperStub.Kpelmldf
		formato("PE26",
				"cdfiliac:10",
				"kpergipe{" + IPE
				+ "} kpergidp{tctrat:2 tcsexo:1 fenaccon:P8 nolugnac:35 tccdpona:11 tcnacper:3 tcnacres:3 tcestciv:1 "
				+ "tcticozu:1 tcidioma:2 tcesppri:2 inlisrob:1 tcnaacec:6 inperres:1 cdrfc:13 cdhomcve:3 inactemp:1 "
				+ "inlstoii:1 cdcurp:20} kpergida{tctiacad:4 tcproacs:3} kpergido*3{" + IDO + "} inrepleg:1");
		// KpetrrelStub.Kpelmlcu
		formato("PE27",
				"cdfiliac:10 estpalcu{cdfiliac:10 cdsisvid:2 cdnumpol:14 ctvrspol:P5}",
				"estcalcu*50{cdfiliac:10 cdsisvid:2 cdnumpol:14 ctvrspol:P5 cdtiplan:2 cdmonesa:3 impsumas:P14.3 "
				+ "vaexprsa:P3.2 inexlinc:1 cdmoneic:3 imisecai:P14.3 vaisecai:P3.2 cdmoneid:3 imimadib:P14.3 "
				+ "vaimadib:P3.2 espolsan:4 femision:P8 inreafac:1 fepago:P8 tsultmod:26} estpalcu{cdfiliac:10 "
				+ "cdsisvid:2 cdnumpol:14 ctvrspol:P5} nuocurre:P2 inultpag:1");
		// KpetrrelStub.Kpelmmcu
		formato("PE28",
				"cdopera:4 kpelcacu{cdfiliac:10 cdsisvid:2 cdnumpol:14 ctvrspol:P5 cdtiplan:2 cdmonesa:3 "
				+ "impsumas:P14.3 vaexprsa:P3.2 inexlinc:1 cdmoneic:3 imisecai:P14.3 vaisecai:P3.2 cdmoneid:3 "
				+ "imimadib:P14.3 vaimadib:P3.2 espolsan:4 femision:P8 inreafac:1 fepago:P8 tsultmod:26}",
				"tsultmod:26");
		// KpetrfusStub.Kpelmlch
		formato("PE31",
				"cdfilpad:10 cdfiliac:10 inprosph:1 tctidonc:1 cdidpers:20 tcpefiju:1 dnap1rzs:30 dnap2rzs:30 " + "dnnomrzs:40",
				"estvlch*50{inmarca:1 inaprai:1 cdfiliac:10 nocomper:40 tctidonc:1 cdidpers:20 nocomdom:60 "
				+ "comtelf1:36 comtelf2:36 tcestper:1 fealpers:P8 febapers:P8 tsultmod:26} nuocurre:P2 inultpag:1");
		// KpetrfusStub.Kpelmmap
		formato("PE32",
				"cdfilpad:10 cdfiliac:10 tsultmod:26",
				"tsultmod:26 kpergima*30{cdfilpad:10 cdfiliac:10} nuocurre:P2");
		// KpetrfusStub.Kpelmmdp
		formato("PE33",
				"cdfiliac:10 tsultmod:26",
				"tsultmod:26");
		// KpetrfusStub.Kpelmmpp
		formato("PE34",
				"cdfilpad:10 cdfiliac:10 tsumodpa:26 tsumodpn:26",
				"tsultmod:26");
		// KpetrfusStub.Kpelmldh
		formato("PE35",
				"cdfilpad:10 cdfiliac:10",
				"kpergldh*50{cdfiliac:10 tcsexo:1 tctrat:2 fenaccon:P8 tcestciv:1 tcnacper:3 tcnacres:3 cdrfc:13 "
				+ "cdcurp:20 tctiacad:4 tcproacs:3 tcnaacec:6 tcticont:3 tccatemp:1 noemptra:40 nuemplea:20 tcticozu:1 "
				+ "tcidcorr:2 tcesppri:2 tccdtip1:2 numperm1:9 feobper1:P8 fecadva1:P8 inactemp:1 inlstoii:1 "
				+ "nunotari:10 tccdpona:11 nonotari:40 nuaccons:30 tctisoci:2} nuocurre:P2 inultpag:1");
		// KpetrfusStub.Kpelmmcd
		formato("PE36",
				"cdfilpad:10 kpergmcd*50{camodcdh:1 cdfiliac:10}",
				"tsultmod:26");
		// KpetrfusStub.Kpelmlbh
		formato("PE37",
				"cdfilpad:10 cdfiliac:10 cdbanco:4 numecta:20 cdplaza:6",
				"kperglbh*50{cdfiliac:10 kpergidb{" + IDB + "}} nuocurre:P2 inultpag:1");
		// KpetrfusStub.Kpelmloh
		formato("PE38",
				"cdfilpad:10 tctipdom:1 cdfiliac:10 cdsecdom:3",
				"kpergloh*50{cdfiliac:10 kpergido{" + IDO + "}} nuocurre:P2 inultpag:1");
		// KpetrperStub.Kpelmlva
		formato("PE39",
				"cdfiliac:10 cdclaper:1",
				"kperglva*50{cdfiliac:10 cdclaper:1 cdsubper:2 txdescri:80 fealsubp:P8 febasubp:P8} nuocurre:P2 "
				+ "inultpag:1");
		// KpetrperStub.Kpelmmva
		formato("PE40",
				"cdfiliac:10 cdclaper:1 cdsubper:2 cdoperac:2",
				"cdfiliac:10 tsultmod:26");
		// KpetrfusStub.Kpelmmph
		formato("PE41",
				"cdfiliac:10 cdfilpad:10 inprosph:1",
				"tsultmod:26");
		// KpetrfusStub.Kpelmldi
		formato("PE42",
				"kpergido{" + IDO + "} kpergipe{" + IPE + "} cdpagdoi:13",
				"kpergido*50{" + IDO + "} kpergipe*50{" + IPE + "} nuocurre:P2 inultpag:1");
		// kpetrvlrStub.kpetlmrol
		formato("PE43",
				"tcclarol:3 cdestruc:4 cdprodte:10 cdprodco:10 invenmas:1 tctimovp:1 cdfiliac:10 numovtos:2 "
				+ "dsrolper:30 cdswvali:1 cdrfc:13 dnap1rzs:30 dnap2rzs:30 dnnomrzs:40 fenaccon:P8 tcnacper:3 "
				+ "tcpefiju:1 tcproacs:3 tcnaacec:6 tcsexo:1 cdcurp:20 dnap1rzm:30 dnap2rzm:30 dnnomrzm:40 cdpobl:5 "
				+ "nopobl:35 cdprovin:2 noprovin:35 novidici:40 nuvia:9 nuinteri:9 tccopost:5 txinfadi:35 tctiasen:3 "
				+ "cdasent:8 txasient:80 tccopais:3 estidtel{" + ICO
				+ "} tcestciv:1 tctiacad:4 txdircor:50 nopagweb:60 innacion:1 dsnacper:254 dsproacs:254 cdsecdom:3 "
				+ "swcdrfc:1 swdnap1:1 swdnap2:1 swdnnomr:1 swfenacc:1 swtcnacp:1 swtcpefi:1 swtcproa:1 inactemp:1 "
				+ "swtcsexo:1 swcdcurp:1 swcdperr:1 swnopobl:1 swnoprov:1 swnovidi:1 swnuvia:1 swnuinte:1 swtccopo:1 "
				+ "swtxinfa:1 swtxasie:1 swtctico:1 swtcprep:1 swnutelf:1 swnuexte:1 swnuprcl:1 swnuprcd:1 inswedcv:1 "
				+ "inswnmxe:1 inswcoel:1 inswpgwb:1",
				"cdfiliac:10 numovtos:2 dsrolper:30 cdswvali:1 cdrfc:13 dnap1rzs:30 dnap2rzs:30 dnnomrzs:40 "
				+ "fenaccon:P8 tcnacper:3 tcpefiju:1 tcproacs:3 tcnaacec:6 tcsexo:1 cdcurp:20 dnap1rzm:30 dnap2rzm:30 "
				+ "dnnomrzm:40 cdpobl:5 nopobl:35 cdprovin:2 noprovin:35 novidici:40 nuvia:9 nuinteri:9 tccopost:5 "
				+ "txinfadi:35 tctiasen:3 cdasent:8 txasient:80 tccopais:3 estidtel{" + ICO
				+ "} tcestciv:1 tctiacad:4 txdircor:50 nopagweb:60 innacion:1 dsnacper:254 dsproacs:254 swcdrfc:1 "
				+ "swdnap1:1 swdnap2:1 swdnnomr:1 swfenacc:1 swtcnacp:1 swtcpefi:1 swtcproa:1 inactemp:1 swtcsexo:1 "
				+ "swcdcurp:1 swcdperr:1 swnopobl:1 swnoprov:1 swnovidi:1 swnuvia:1 swnuinte:1 swtccopo:1 swtxinfa:1 "
				+ "swtxasie:1 swtctico:1 swtcprep:1 swnutelf:1 swnuexte:1 swnuprcl:1 swnuprcd:1 inswedcv:1 inswnmxe:1 "
				+ "inswcoel:1 inswpgwb:1");
		// KpetrperStub.Kpelmc01
		formato("PE48",
				"cdfiliac:10 tiaccion:2 ctsecpag:P5",
				"estvc01*20{cdfiliac:10 vaanch01:60 vaanch02:60 vaanch03:60 vaanch04:60 vaanch05:60 vaanch06:60 "
				+ "vaanch07:60 vaanch08:60 vaanch09:60 vaanch10:60 vaanch11:60 vaanch12:60 vaanch13:60 vaanch14:60 "
				+ "vaanch15:60 vaanch16:60 vaanch17:60 vaanch18:60 vaanch19:60 vaanch20:60 vaanch21:60 vaanch22:60 "
				+ "vaanch23:60 vaanch24:60 vaanch25:60 inespa01:1 inespa02:1 inespa03:1 inespa04:1 inespa05:1 "
				+ "inespa06:1 inespa07:1 inespa08:1 inespa09:1 inespa10:1 inespa11:1 inespa12:1 inespa13:1 inespa14:1 "
				+ "inespa15:1 inespa16:1 inespa17:1 inespa18:1 inespa19:1 inespa20:1 inespa21:1 inespa22:1 inespa23:1 "
				+ "inespa24:1 inespa25:1} nuocurre:P2 inultpag:1");
		// kpetrvlrStub.kpelmc02
		formato("PE49",
				"cdnumpol:14 ctvrspol:P5",
				"tclisrol*50{tcclarol:3 cdfiliac:10 cdsecdom:3}");
		// kpetrvlrStub.kpelmc03
		formato("PE50",
				"cdnumpol:14 ctvrspol:P5 ctsecobj:P5 cdprodte:10 cdprodco:10 cdobjtp:10",
				"dsdef82t:20 txcamp10:9");
		// kpetrvlrStub.Kpelpf01 (the stub decodes the body's first cderror into the reply's cderror)
		formato("PE52",
				"cdfiliac:10 tcpefiju:1 dnap1rzs:30 dnap2rzs:30 dnnomrzs:40 fenaccon:P8 cdrfc:13 cdcurp:20 tcsexo:1 "
				+ "tcestciv:1 tctrat:2 notitcu1:40 notitcu2:40 novidici:40 tccopost:5 txdircor:50 nopagweb:60",
				"cderror:P4 dnap1rzs:30 dnap2rzs:30 dnnomrzs:40 notitcu1:40 notitcu2:40 novidici:40 nuocurre:P2 "
				+ "estvf01*30{cderror:P4 dscampo1:8 dsaerror:50}");
		// kpetrcrmStub.kpetlmcrm
		formato("PE53",
				"cdfiliac:10 tccdmvto:3 tcpefiju:1 tctisoci:2 cdrfc:13 cdcurp:20 cdsecdom:3 nocli{dnap1rzs:30 "
				+ "dnap2rzs:30 dnnomrzs:40} fenaccon:P8 tccdpona:11 nolugnac:35 tcnacper:3 tcsexo:1 tcestciv:1 "
				+ "tcnacres:3 tctiacad:4 tcproacs:3 tcnaacec:6 tctrat:2 tctipvia:2 novidici:40 nuvia:9 txinfadi:35 "
				+ "nuinteri:9 tctiasen:3 cdasent:8 txasient:80 cdpobl:5 nopobl:35 tccopost:5 cdprovin:2 noprovin:35 "
				+ "innacion:1 tccopais:3 tcticom1:2 tcprepa1:3 nutelf1:10 nuextel1:10 nuprecl1:3 nuprecd1:3 tcticom2:2 "
				+ "tcprepa2:3 nutelf2:10 nuextel2:10 nuprecl2:3 nuprecd2:3 txdircor:50 nopagweb:60 crm{tcclicrm:3 "
				+ "tcmedcon:4 noprecte:30 pcon{noappeco:30 noapmaco:30 noperco:40 tcsexoco:1 tcticom3:2 tcprepa3:3 "
				+ "nutelf3:10 nuextel3:10 nuprecl3:3 nuprecd3:3 tcpupeco:3 tcdirco2:50} rleg{noaprele:30 noamrele:30 "
				+ "norepleg:40 tcsexorl:1 tcticorl:2 tcprepar:3 nutelfrl:10 nuextelr:10 nupreclr:3 nuprecdr:3 "
				+ "txdicorl:50} occcrm*40{tclareai:3 dsarea:50 tclobser:3 txobserv:70 kpergcde{tcdepeco:3 dsdepeco:40 "
				+ "aanadeec:4}}}",
				"cdfiliac:10 tccdmvto:3 tcpefiju:1 tctisoci:2 cdrfc:13 cdcurp:20 cdsecdom:3 nocli{dnap1rzs:30 "
				+ "dnap2rzs:30 dnnomrzs:40} fenaccon:P8 tccdpona:11 nolugnac:35 tcnacper:3 dsnacper:254 tcsexo:1 "
				+ "tcestciv:1 tcnacres:3 dsnacres:254 tctiacad:4 tcproacs:3 tcnaacec:6 tctrat:2 tctipvia:2 novidici:40 "
				+ "nuvia:9 txinfadi:35 nuinteri:9 tctiasen:3 cdasent:8 txasient:80 cdpobl:5 nopobl:35 tccopost:5 "
				+ "cdprovin:2 noprovin:35 innacion:1 tccopais:3 tcticom1:2 tcprepa1:3 nutelf1:10 nuextel1:10 nuprecl1:3 "
				+ "nuprecd1:3 tcticom2:2 tcprepa2:3 nutelf2:10 nuextel2:10 nuprecl2:3 nuprecd2:3 txdircor:50 "
				+ "nopagweb:60 crm{tcclicrm:3 tcmedcon:4 noprecte:30 pcon{noappeco:30 noapmaco:30 noperco:40 tcsexoco:1 "
				+ "tcticom3:2 tcprepa3:3 nutelf3:10 nuextel3:10 nuprecl3:3 nuprecd3:3 tcpupeco:3 tcdirco2:50} "
				+ "rleg{noaprele:30 noamrele:30 norepleg:40 tcsexorl:1 tcticorl:2 tcprepar:3 nutelfrl:10 nuextelr:10 "
				+ "nupreclr:3 nuprecdr:3 txdicorl:50} occcrm*40{tclareai:3 dsarea:50 tclobser:3 txobserv:70 "
				+ "kpergcde{tcdepeco:3 dsdepeco:40 aanadeec:4}}}");
		// Kpelmmp1Stub.Kpelmmp1 (it declares 194/1458 bytes but writes and reads these 67/67)
		formato("PE70",
				"tipomov:1 cdfiliac:10 nsercert:25 foliomtl:25 cgosvrpu:3 depsvrpu:3",
				"tipomov:1 cdfiliac:10 nsercert:25 foliomtl:25 cgosvrpu:3 depsvrpu:3");
		// KpetrdgeStub (a stub of the project's own, written with these layouts)
		formato("PE04", // Kpelmdg1
				"cdfiliac:10",
				"estidper{" + IPE + "} estiddap{" + IDP
				+ "} estiddaa{tctiacad:4 tcproacs:3} estiddal{tcticont:3 tccatemp:1 noemptra:40 nuemplea:20} "
				+ "estiddaf{tcdehaas:2 tceplifi:3} estiddrm{nonotari:40 nuaccons:30 nunotari:10 tctisoci:2} "
				+ "estidpem*2{" + IDR
				+ "} estiddds{dsnacper:254 dsnacres:254 dsproacs:254 dsnaaced:254} fealcaem:P8 feestciv:P8 "
				+ "timefisi:26 timejuri:26 tccdsbu:4 fenacres:P8 tirefipe:1 cdpasext:12 cdrisknm:3 fealrsnm:P8 "
				+ "febarsnm:P8");
		formato("PE06", // Kpelmmpe
				"estidper{" + IPE + "} estiddap{" + IDP
				+ "} estiddaa{tctiacad:4 tcproacs:3} estiddal{tcticont:3 tccatemp:1 noemptra:40 nuemplea:20} "
				+ "estiddaf{tcdehaas:2 tceplifi:3} estiddrm{nonotari:40 nuaccons:30 nunotari:10 tctisoci:2} "
				+ "estidpem*2{" + IDR
				+ "} timefisi:26 timejuri:26 cdoperac:2 cdficext:8 indexter:1 indanorm:1 tcoriper:1 infraude:1 "
				+ "cdunida1:10 tccdsbu:4 cdpasext:12 tirefipe:1 fenacres:P8 innifmod:1 cdrisknm:3 fealrsnm:P8 "
				+ "febarsnm:P8 cddoccee:3 innbonus:2 nusiniau:P3",
				"cdfiliac:10 fealpers:P8 timefisi:26 timejuri:26");
		formato("PE08", // Kpelmcin
				"cdfiliac:10",
				"estiddai{" + IDI + "}");
		formato("PE14", // Kpelmmar
				"cdoperac:2 cdfiliac:10 origenpe:3",
				"");
		formato("PE16", // Kpelmcar
				"cdfiliac:10",
				"cdfiliac:10 origenpe:3");
		formato("PE17", // Kpelmcld
				"cdfiliac:10",
				"cdfiliac:10 inmarca:1 cdciagru:3 cdproneg:3 txlibref:20 txexpubi:180 feultmod:P8");
		formato("PE18", // Kpelmmld
				"cdfiliac:10 inmarca:1 cdciagru:3 cdproneg:3 txlibref:20 txexpubi:180",
				"");
	}

	private Formatos() {
	}

	static Formato de(String programa) {
		return FORMATOS.get(programa);
	}

	private static void formato(String programa, String peticion, String respuesta) {
		FORMATOS.put(programa, new Formato(peticion, respuesta));
	}
}
