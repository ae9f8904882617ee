/*
 * Collects the string constants of a text protocol for talking to an account server. There are
 * command prefixes for accounts, PLUs, users, busy state, keep-alive, text files, reports and
 * requests, along with field separators and a port number. The class has only static values and no
 * methods, so any code building or parsing a message must use these exact strings. Every prefix
 * ends with ukoncovacCommandu, the colon, which marks where the command word stops.
 */
package cz.garbevo.otylka3;

public class GLUserverFor1Client {
    //prefixy příkazů komunikace se serverem účtů
    
    static final String prefixOf_AllGluFullInfoPlease = "allglufullinfoplease:";
    static final String prefixOf_AllGluShortInfoPlease = "allglushortinfoplease:";
    static final String prefixOf_GluNonExisting = "glunotexist:";
    
    static final String prefixOf_AllGluFullVectorSending = "allglufullvectorsending:";
    static final String prefixOf_AllGluShortVectorSending = "allglushortvectorsending:";
    static final String prefixOf_Bye = "bye:";
    static final String prefixOf_GluPlease = "gluplease:";
    static final String prefixOf_GluHeadVectorPlease = "gluheadvectorplease:";
    static final String prefixOf_GluHeadVectorSending = "gluheadvectorsending:";
    static final String prefixOf_GluVectorSending = "gluvector:";
    static final String prefixOf_GluInfoPlease = "gluinfoplease:";
    static final String prefixOf_GluSetInUse = "glusetinuse:";
    final static String prefixOf_GluSeparator = "gluitem:";
    final static String prefixOf_PluSeparator = "plu:";
    final static String prefixOf_UserSeparator = "user:";
    final static String prefixOf_RequestSending = "requestis:";

    static final String prefixOf_AllPluPlease = "allpluplease:";
    static final String prefixOf_AllPluSending = "allplusending:";
    static final String prefixOf_XZ1PLUSending = "xz1plureportsending:";
    static final String prefixOf_OnePluReceivePlease = "oneplureceiveplease:";
    static final String prefixOf_PartOfPluPlease = "partofpluplease:";
    static final String prefixOf_PartOfPluFileSending = "partofpluvectorsending:";

    static final String prefixOf_AllUsersPlease = "allusersplease:";
    static final String prefixOf_AllUsersSending = "alluserssending:";

    static final String prefixOf_Okay = "okay:";
    static final String prefixOf_Refused = "refused:";
    static final String prefixOf_NoChange = "nochange:";
    static final String prefixOf_Hello = "hello:";
    static final String prefixOf_AndroidIdSending = "androididsending:";

    /**
     * Busy handling has set, clear and query prefixes plus two distinct answer prefixes,
     * isbusysending: and isnotbusysending:, so the answer is carried by the prefix itself rather
     * than by a field.
     */
    static final String prefixOf_SetBusyPlease = "setbusyplease:";
    static final String prefixOf_ClearBusyPlease = "clearbusyplease:";
    static final String prefixOf_IsBusyPlease = "isbusyplease:";
    static final String prefixOf_IsBusySending = "isbusysending:";
    static final String prefixOf_IsNotBusySending = "isnotbusysending:";

    /**
     * keepaliveplease: and keepaliveresponse: form their own pair, separate from the busy set.
     */
    static final String prefixOf_KeepAlivePlease = "keepaliveplease:";
    static final String prefixOf_KeepAliveResponse = "keepaliveresponse:";

    //komunikace textovými soubory
    static final String prefixOf_SmallTextFileNamePlease = "smalltextfilenameplease:";
    static final String prefixOf_SmallTextFileBodyPlease = "smalltextfilebodyplease:";
    static final String prefixOf_SmallTextFileNameSending = "smalltextfilenamesending:";
    static final String prefixOf_SmallTextFileBodySending = "smalltextfilebodysending:";
    /**
     * Unlike the small-file set, which has only name and body prefixes, the big-file set also has
     * line-level prefixes and an explicit end marker.
     */
    static final String prefixOf_BigTextFileNamePlease = "bigtextfilenameplease:";
    static final String prefixOf_BigTextFileLinePlease = "bigtextfilelineplease:";
    static final String prefixOf_BigTextFileNameSending = "bigtextfilenamesending:";
    static final String prefixOf_BigTextFileLineSending = "bigtextfilelinesending:";
    static final String prefixOf_BigTextFileEndSending = "bigtextfileendsending:";
    
    //oddělovače
    final static String oddelovac = ";";
    /**
     * oddelovac (';') and oddelovacSecond ('@') are different characters, so splitting on one
     * leaves the other intact.
     */
    final static String oddelovacSecond = "@";
    final static String ukoncovacCommandu = ":";




    final static String prefixOf_XZ1FINSending = "xz1finreportsending:";
    final static String prefixOf_PrintToKTPlease = "printtoktplease:";
    
 
    static final String prefixOf_RequestPlease = "requestplease:";
    
    


    /**
     * This field is static but not final, so it can be reassigned at runtime and any later reader
     * sees the new value.
     */
    static int portNumber = 50138;
}
