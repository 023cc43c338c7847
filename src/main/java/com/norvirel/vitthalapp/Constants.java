/*
 * Gathers the app's fixed values as static constants: share messages, Marathi text blocks with
 * their titles, audio file names, table names, counts and offsets. Instance helpers return the
 * four photo-frame and four lockscreen images, either as drawable resource ids or as freshly
 * decoded bitmaps. The bitmap helpers read resources through the Activity held in context, so they
 * need an instance built with the one-argument constructor. The id helpers and all static members
 * need no instance. Several strings are derived from GOD_NAME and PACKAGE_NAME, and the fixed
 * counts must stay equal to the lengths of the matching arrays.
 */
package com.norvirel.vitthalapp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class Constants  {
	
	/**
	 * Only the two bitmap-decoding methods read this field. It stays null after the no-argument
	 * constructor, and those methods then fail with a NullPointerException.
	 */
	public Activity context;
	/**
	 * Leaves context null, which is enough for the static members and the methods that return only
	 * resource ids.
	 */
	public Constants()
	{
		
	}
	/**
	 * Stores the Activity whose resources SetBitmapPhotoFrames and SetLockscreenImages decode; the
	 * printed line goes only to standard output.
	 */
	public  Constants(Activity c)
	{
		System.out.println("in constuctor");
		context=c;
	}
	
	
	public static final String PACKAGE_NAME="com.norvirel.vitthalapp";
    /**
     * Built by compile-time concatenation, so changing PACKAGE_NAME also changes the id parameter
     * at the end of this message.
     */
    public static final String SHARE_APP_TEXT="This is the most universal Shree Vitthal app on play store.\n\nDownload now -  https://play.google.com/store/apps/details?id="+PACKAGE_NAME;
    
    public static final String GOD_NAME="Shree Vitthal";
    public static final int GOD_VALUE=1;
    /**
     * Equals the four entries returned by both SetLockscreenImages and SetIntLockscreenImages;
     * change the count and both arrays together.
     */
    public static final int LOCKSCREEN_COUNT=4;

    /**
     * Each title constant pairs with the body constant that follows it. The bodies mark paragraph
     * breaks with a pair of newline escapes.
     */
    public static final String P1_TITLE="पारायण-पद्धती";
    public static final String P1="श्रीगुरुचरित्र हा ग्रंथ महाराष्ट्रात वेदांइतकाच मान्यता पावलेला आहे. इसवी सनाच्या १४व्या शतकात श्रीनृसिंह सरस्वती यांचे दिव्य व अद्भुत चरित्र विवरण करणारा हा ग्रंथ श्रीगुरूंच्या शिष्यपरंपरेतील श्रीसरस्वती गंगाधर यांनी १५व्या शतकात लिहिला. श्रीगुरूंच्या चरित्रासारखा अलौकिक विषय व परंपरेचा वारसा लाभलेला श्रीगुरुकृपासंपन्न, सिद्धानुभवी लेखक, असा योग जुळून आल्यामुळे या समग्र ग्रंथास सिद्ध मंत्राचे सामर्थ्य प्राप्त झाले आहे. हा ग्रंथ अत्यंत प्रासादिक आहे. संकल्प-पूर्तीसाठी श्रीगुरुचरित्र-वाचनाची विवक्षित पद्धती आहे. त्याप्रमाणेच वाचन, पारायण व्हावे. स्वतः गुरुचरित्रकार म्हणतात.\n" +
            "\n" +
            "\"अंतःकरण असता पवित्र । सदाकाळ वाचावे गुरुचरित्र ।\"\n" +
            "\n" +
            "     अंतर्बाह्य शुचिर्भूतता राखून ह्या ग्रंथाचे वाचन करावे. वैविध्यपूर्ण अशा संकल्पपूर्ततेसाठी गुरुचरित्र सप्ताहवाचनाचे अनुष्ठान निश्चित फलदायी ठरते, असा अनेक वाचकांचा व साधकांचा अनुबव आहे. ह्या दृष्टीने अनुष्ठानाच्या कालात पाळावयाचे सामान्य संकेत वा नियम पुढीलप्रमाणे आहेत.\n" +
            "\n" +
            "१. वाचन हे नेहमी एका लयीत, शांत व सुस्पष्ट असे असावे. उरकण्याच्या दृष्टीने उच्चारभ्रष्टता होऊ नये. चित्त अक्षरांतून व्यक्त होणार्\u200dया अर्थाकडे असावे.\n" +
            "\n" +
            "२. वाचनासाठी नेहमी पूर्वाभिमुख वा उत्तराभिमुखच बसावे.\n" +
            "\n" +
            "३. वाचनासाठी ठराविक वेळ, ठराविक दिशा व ठराविक जागाच असावी. कोणत्याही कारणास्तव ह्यात बदल होऊ देऊ नये.\n" +
            "\n" +
            "४. श्रीदत्तात्रेयांची मूर्ती वा प्रतिमा नसल्यास पाटावर तांदूळ ठेवून त्यावर सुपारी ठेवावी व तीत श्रीदत्तात्रेयांचे आवाहन करावे.\n" +
            "\n" +
            "५. सप्ताहकालात ब्रह्मचर्याचे पालन व्हावे. वाचन शुचिर्भूतपणाने व सोवळ्यानेच करावे. सप्ताहात केवळ हविषान्न घ्यावे. हविषान्न म्हणजे दूधभात. (मीठ-तिखट, आंबट, दही, ताक वर्ज्य. साखर घ्यावी. गूळ घेऊ नये. गव्हाची पोळी (चपाती), तूप, साखर घेता येते.)\n" +
            "\n" +
            "६. रात्री देवाच्या सन्निधच चटईवर अथवा पांढर्\u200dया धाबळीवर झोपावे. झोपताना डाव्या कुशीवर झोपावे म्हणजे संकल्पपूर्तीचा दृष्टीने संदेश ऐकू येतात, असा श्रद्धेने अनुष्ठान करणार्\u200dयांचा अनुभव आहे.\n" +
            "\n" +
            "७. वाचनाच्या काळात मध्येच आसनावरून उठू नये किंवा दुसर्\u200dयाशी बोलू नये.\n" +
            "\n" +
            "८. सप्ताहाचा प्रारंभ पुष्कळदा शनिवारी करून शुक्रवारी समाप्ती करतात. कारण शुक्रवार हा श्रीगुरूंच्या निजानंदगमनाचा दिवस होय.\n" +
            "\n" +
            "९. सप्ताह पूर्ण झाल्यानंतर सातव्या दिवशी, शक्य तर आठव्या दिवशी, सुपारीतून श्रीदत्तात्रेयांचे विसर्जन करावे, आणि नैवेद्य, आरत्या करून, भोजनास सवाष्ण, ब्राह्मण सांगून सांगता करावी. महानैवेद्यात शक्यतो घेवड्याची भाजी असावी.";
    /**
     * Heading for P2, shown in the same title-then-body pattern as P1_TITLE and P1.
     */
    public static final String P2_TITLE="पारायणाच्या प्रारंभी करावयाचा संकल्प";
    public static final String P2="(प्रथम दोन वेळा आचमन करावे.)\n" +
            "\n" +
            "ॐ श्रीमन्महागणाधिपतये नमः । इष्टदेवताभ्यो नमः । कुलदेवताभ्यो नमः । ग्रामदेवताभ्यो नमः । वास्तुदेवताभ्यो नमः । श्रीपाद्श्रीवल्लभाय नमः । श्रीसद्\u200dगुरुनृसिंहसरस्वत्यै नमः ।\n" +
            " \n" +
            "सर्वेभ्यो देवेभ्यो, ब्राह्मणेभ्यो नमो नमः ।\n" +
            "मातापितृभ्यां नमः । श्रीगुरुभ्यो नमः । निर्विघ्नमस्तु ।\n" +
            " \n" +
            "सुमुखश्चैकदंतश्च कपिलो गजकर्णकः । \n" +
            "लंबोदरश्च विकटो विघ्ननाशो गणाधिपः ।\n" +
            " \n" +
            "धूम्रकेतुर्गणाध्यक्शो भालचंद्रो गजाननः । \n" +
            "द्वादशैत्तनि नामानि यः पठेच्छृणुयादपि ।\n" +
            " \n" +
            "विद्यारंभे विवाहे च प्रवेशे निर्गमे तथा । \n" +
            "संग्रामे संकटे चैव विघ्नस्तस्य न जायते ॥\n" +
            " \n" +
            "शुक्लांबरधरं देवं शशिवर्णं चतुर्भुजं । \n" +
            "प्रसन्नवदनं ध्यायेत्\u200dसर्वविघ्नोपशान्तये ।\n" +
            " \n" +
            "सर्वमङ्\u200dलमाङ्\u200dगल्ये शिव सर्वार्थसाधिके । \n" +
            "शरण्ये त्र्यम्बके गौरि नारायणि नमोस्तु ते ।\n" +
            " \n" +
            "सर्वदा सर्वकार्येषु नास्ति तेषांमङ्गलम् । \n" +
            "येषां ह्रदिस्थो भगवान् मङ्गलायतनं हरिः ॥\n" +
            " \n" +
            "तदेव लग्नं सुदिनं तदेव ताराबलं चन्द्रबलं तदेव । \n" +
            "विद्याबलं दैवबलं तदेव लक्ष्मीपते तेऽङ्\u200dघ्रियुगं स्मरामि ॥ \n" +
            "लाभस्तेषां जयस्तेषां कुतस्तेषां पराजयः । \n" +
            "येषामिन्दीवरश्यामो ह्रदयस्थोजनार्दनः ॥\n" +
            " \n" +
            "विनायकं गुरुं भानुं ब्रह्माविष्णुमहेश्वरान् । \n" +
            "सरस्वती प्रणम्यादौ सर्वकार्यार्थसिद्धये ॥\n" +
            " \n" +
            "अभीप्सितार्थसिद्\u200dध्यर्थं पूजितो यः सुरासुरैः \n" +
            "सर्वविघ्नहरस्तस्मै गणाधिपतये नमः ॥\n" +
            " \n" +
            "सर्वेष्वारब्धकार्येषु त्रयस्त्रिभुवनेश्वराः । \n" +
            "देवा दिशन्तु नः सिद्धिं ब्रह्मेशानजनार्दनाः ॥\n" +
            " \n" +
            "श्रीमद्\u200dभगवतो महापुरुषस्य विष्णोराज्ञया प्रवर्तमानस्य अद्य ब्रह्मनो द्वितीये परार्धे विष्णुपदे श्रीश्वेतवाराहकल्पे वैवस्वतमन्वन्तरे कलियुगे प्रथमचरणे भरतवर्षे भरतखण्डे जंबुद्विपे दण्डकारण्ये देशे गोदावर्याः दक्षिण तीरे शालिवाहनशके अमुकनाम संवत्सरे\n" +
            "अमुकायने अमुकऋतो अमुकमासे अमुकपक्षे अमुकतिथौ अमुकवासरे अमुकदिवसनक्षत्रे विष्णुयोगे विष्णुकरणे अमुकस्थिते वर्तमाने चन्द्रे अमुकस्थिते श्रीसूर्ये अमुकस्थिते देवगुरौ शेषेषु ग्रहेषु यथायथं राशिस्थानास्थितेषु सत्सु शुभनामयोगे शुभकरणे\n" +
            "एवंगुणविशेषणविशिष्टाया शुभपुण्यतिथौ\n" +
            " \n" +
            "(येथे पूजा करणाराने स्वतः म्हणावे, अमुक या ठिकाणी योग्य शब्द वापरावेत.)\n" +
            "\n" +
            "मम आत्मनः श्रुतिस्मृतिपुराणोक्तफलप्राप्त्यर्थम् । \n" +
            "अखण्डलक्ष्मीप्राप्त्यर्थम् सकलारिष्टशान्त्यर्थम् । \n" +
            "श्रीपरमेश्वरश्रीपादश्रीवल्लभ \n" +
            "श्रीसद्गुरुश्रीदत्तात्रेयदेवताप्रीत्यर्थम् । \n" +
            "अद्य अमुकदिनमारभ्य सप्तदिनपर्यंन्तम् \n" +
            "श्रीगुरुचरित्रपाठाख्यं कर्म करिष्ये । \n" +
            "तत्रादौ निर्विघ्नतासिद्\u200dद्ध्यर्थम् । \n" +
            "महागणपतिस्मरणचं करिष्ये ।\n" +
            " \n" +
            "वक्रतुण्ड महाकाय सुर्यकोटिसमप्रभ \n" +
            "निर्विघ्नं कुरु मे देव सर्वकार्येषु सर्वदा । \n" +
            "श्रीमहागणपतये नमः ।\n" +
            " \n" +
            "अथ ग्रन्थपूजा । \n" +
            "पुस्तकरूपिण्यै सरस्वत्यै नमः \n" +
            "गन्धपुष्पतुलसीदलहरिद्राकुंकुमाक्षतान् समर्पयामि ।\n" +
            " \n" +
            "धूपदीपनैवेद्यं समर्पयामि ।\n" +
            "\n" +
            "(नंतर उजव्या हाताने उदक सोडून पारायणास प्रारंभ करावा.)\n" +
            "\n" +
            "ध्यान\n" +
            "\n" +
            "मालाकमण्डलुरधः करपद्मयुग्मे ।\n" +
            "मध्यस्थपाणियुगले डमरू-त्रिशूले ।\n" +
            "यस्यास्ति ऊर्ध्वकरयोः शुभशंखचक्रे ।\n" +
            "वन्दे तमत्रिवरदं भुजषट्\u200dकयुक्तम् ॥१॥\n" +
            "\n" +
            "औदुंबरः कल्पवृक्षः कामधेनुश्च संगमः ।\n" +
            "चिंतामणीः गुरोः पादौ दुर्लभो भुवनत्रये ।\n" +
            "कृत जनार्दनो देवस्त्रेत्रायां रघुनन्दनः ।\n" +
            "द्वापारे रामकृष्णौ च कलौ श्रीपाद-श्रीवल्लभः ॥२॥\n" +
            "\n" +
            "त्रैमूर्ति राजा गुरु तोचि माझा ।\n" +
            "कृष्णातिरी वास करून वोजा ।\n" +
            "सुभक्त तेथे करिता आनंदा ।\n" +
            "ते सुर स्वर्गी पाहती विनोदा ॥३॥\n" +
            "\n" +
            "ध्यानमंत्र\n" +
            "\n" +
            "ब्रह्मानंद्म परमसुखदं केवलं ज्ञानमूर्तिम् ।\n" +
            "द्वंद्वातीतं गगनसदृशं तत्त्वमस्यादिलक्ष्यम् ॥\n" +
            "\n" +
            "एकं नित्यं विमलमचलं सर्वधीः साक्षिभूतम् ।\n" +
            "भावातीतं त्रिगुनरहितं सद्\u200dगुरुं तं नमामि ॥\n" +
            "\n" +
            "काषायवस्त्रं करदंदधारिणं ।\n" +
            "कमंडलुं पद्मकरेण शंखम् ॥\n" +
            "\n" +
            "चक्रं गदाभूषितभूषणाढ्यं ।\n" +
            "श्रीपादराजं शरणं प्रपद्ये ॥\n";

    /**
     * Same file name as the first entry of songList, so renaming that audio file means updating
     * both places.
     */
    public static final String LIVE_WALLPAPER_DEFAULT_AUDIO = "aarti_1.mp3";
    public static final String RINGTONE_TITLE = "Shree Vitthal Ringtone";
    public static final String ALARM_TITLE = "।। श्री हरी विठ्ठल ।।";

    /**
     * Built from GOD_NAME and PACKAGE_NAME at compile time, so both values are embedded in the
     * final text.
     */
    public static final String PHOTO_FRAME_SHARE_TEXT = "I just created a photo frame with lord " + GOD_NAME + ".\nYou can create yours too.\nThis is the most universal " + GOD_NAME + " app on play store.\n\nDownload now -  https://play.google.com/store/apps/details?id=" + PACKAGE_NAME;
    /**
     * Both Arati texts start with a line break. They differ only in the referrer value at the end,
     * where %3D is a percent-encoded equals sign.
     */
    public static final String ARATI_WHATSAPP_SHARE_TEXT = "\nThis is the most universal " + GOD_NAME + " app on play store.\n\nDownload now -  https://play.google.com/store/apps/details?id=" + PACKAGE_NAME + "&referrer=utm_source%3Dshrwts";
    public static final String ARATI_HIKE_SHARE_TEXT = "\nThis is the most universal " + GOD_NAME + " app on play store.\n\nDownload now -  https://play.google.com/store/apps/details?id=" + PACKAGE_NAME + "&referrer=utm_source%3Dshrhike";

    public static final String HARIPATH_TABLE_NAME = "haripath";
    public static final String SANGRAHA_TABLE_NAME = "Sangraha";

    public static final String RINGTONE_NAME = "Vitthal_ringtone.mp3";



//Photo frames
    public static final int PHOTO_FRAMES_COUNT=4;
    /**
     * A literal string, not built from GOD_NAME, so renaming the god does not change this folder
     * name.
     */
    public static final String PHOTO_FRAMES_FOLDER="Shree Vitthal App";

    //Spritesheet constants
    public static final int SPRITESHEET_ROWS=1;
    /**
     * With one row and two columns, the sheet holds 1 × 2 = 2 frames.
     */
    public static final int SPRITESHEET_COLUMNS=2;

    /**
     * Decodes all four frame drawables on every call, so each call allocates four new bitmaps; the
     * length matches PHOTO_FRAMES_COUNT. decodeResource returns null for an image it cannot
     * decode, so a failed entry shows up as a null slot rather than an exception.
     */
    public Bitmap[] SetBitmapPhotoFrames() {
        Bitmap[] photoFrames=new Bitmap[]{BitmapFactory.decodeResource(context.getResources(),R.drawable.photoframe_1)
                ,BitmapFactory.decodeResource(context.getResources(),R.drawable.photoframe_2)
                ,BitmapFactory.decodeResource(context.getResources(),R.drawable.photoframe_3)
                ,BitmapFactory.decodeResource(context.getResources(),R.drawable.photoframe_4)
                };
        return photoFrames;
    }

    /**
     * Returns only resource ids, so nothing is decoded and context is never touched. Index i names
     * the same drawable that SetBitmapPhotoFrames decodes at index i.
     */
    public int[] SetIntPhotoFrames1() {
        int[] photoFrames=new int[]{R.drawable.photoframe_1
                ,R.drawable.photoframe_2
                ,R.drawable.photoframe_3
                ,R.drawable.photoframe_4
        };
        return photoFrames;
    }
    /**
     * A second list of four frame ids, kept the same length as PHOTO_FRAMES_COUNT; like
     * SetIntPhotoFrames1, it does not depend on context.
     */
    public int[] SetIntPhotoFrames2() {
        int[] photoFrames=new int[]{R.drawable.photoframe_11
                ,R.drawable.photoframe_22
                ,R.drawable.photoframe_33
                ,R.drawable.photoframe_44
        };
        return photoFrames;
    }
    /**
     * Needs a non-null context, like SetBitmapPhotoFrames. It decodes g1 to g4 in order,
     * allocating four bitmaps per call to match LOCKSCREEN_COUNT.
     */
    public Bitmap[] SetLockscreenImages() {

        Bitmap[] photoFrames=new Bitmap[]{BitmapFactory.decodeResource(context.getResources(),R.drawable.g1)
                ,BitmapFactory.decodeResource(context.getResources(),R.drawable.g2)
                ,BitmapFactory.decodeResource(context.getResources(),R.drawable.g3)
                ,BitmapFactory.decodeResource(context.getResources(),R.drawable.g4)
        };
        return photoFrames;
    }
    /**
     * Id counterpart of SetLockscreenImages with the same order, so index 0 refers to g1 in both
     * arrays and callers can switch between them by index.
     */
    public int[] SetIntLockscreenImages() {
        int[] photoFrames=new int[]{R.drawable.g1
                ,R.drawable.g2
                ,R.drawable.g3
                ,R.drawable.g4
        };
        return photoFrames;
    }
    //Frame pos constants
    public static final int X_VALUE=15;
    public static final int Y_VALUE=-20;

    //Songlist
    public static final ArrayList<String> songList= new ArrayList<String>(Arrays.asList("aarti_1.mp3","aarti_2.mp3","astakam.mp3"));
    /**
     * Parallel to songList by index: entry i here is the display title for file i, so both must
     * keep three entries in the same order. songList is final only as a reference, so adding to or
     * removing from it changes the shared list for every user.
     */
    public static final String[] SONGLIST_TEXT={"श्री विठ्ठलाची आरती १","श्री विठ्ठलाची आरती २","श्री पांडुरंगाष्टकम् "};

    /**
     * Both event names are built from GOD_NAME, so renaming the god also changes these keys.
     */
    public static final String LWP_FLURRY_GOD_CHANGE="LWP_+"+GOD_NAME+"_Change";
    public static final String ANDENGINE_FLURRY_GOD_CHANGE=GOD_NAME+"_Change";

    /**
     * Also follows GOD_NAME, so the checkbox label changes along with it.
     */
    public static final String LOCKSCREEN_CHK_BOX="Set "+GOD_NAME+" On Lockscreen.";
//  For giving random number
    public static int randInt(int min, int max) {

        // NOTE: Usually this should be a field rather than a method
        // variable so that it is not re-seeded every call.
        Random rand = new Random();

        // nextInt is normally exclusive of the top value,
        // so add 1 to make it inclusive
        int randomNum = rand.nextInt((max - min) + 1) + min;

        // The result lies in [min, max] inclusive. For example, randInt(1, 4) calls nextInt(4),
        // giving 0 to 3, then adds 1 to give 1 to 4. When min equals max the bound is 1 and min is
        // returned. When max is below min, or max - min + 1 overflows int, the bound is zero or
        // negative and nextInt throws IllegalArgumentException.
        return randomNum;
    }
}
