/*
 * Gathers in one static holder the web-service and file-folder addresses the app calls, a set of
 * mutable static fields that screens use to hand values to one another, and three small device
 * helpers. Nearly every address is built by joining Base_url to a fixed path when the class is
 * first initialized, so the addresses form one fixed set for the life of the process. Network
 * calls can be guarded with isOnline, with netNotAvail telling the user when it returns false. The
 * display-size helpers read the metrics of an Activity's window.
 */
package com.pelsator.shreeharitution;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.widget.Toast;

/**
 * Every member is static, so the class is used through its name and holds one shared copy of each
 * field per process.
 */
public class Glob {

    /**
     * Declared before the fields that read it, which matters because Java runs static field
     * initializers in source order. It is not final, yet each derived address copies its value
     * once at class initialization, so assigning Base_url later changes none of them, only code
     * that reads Base_url itself.
     */
    public static String Base_url = "https://tuition.example//";
    /**
     * Addresses ending in "?" expect the caller to append the query string straight after them,
     * for example mAttendanceUrl + "key=value&key2=value2". Addresses without a trailing "?" have
     * no separator, so a caller adding parameters must supply it itself.
     */
    public final static String mAttendanceUrl = Base_url+"webservice/WebServiceAndroid.asmx/GetAttendance?";
    public final static String mPresentUrl = Base_url+"webservice/WebServiceAndroid.asmx/GetPresentDates?";

    /**
     * The bare service root ends in "/", so a method name can be appended to reach an endpoint
     * that has no field of its own.
     */
    public final static String MainOk = Base_url+"webservice/WebServiceAndroid.asmx/";

    public final static String StudentWise_Homework = Base_url+"webservice/WebServiceAndroid.asmx/StudentWise_Homework?";
    public final static String Today_Homework = Base_url+"webservice/WebServiceAndroid.asmx/Today_Homework?";
    /**
     * Folder addresses under "Schools/" end in "/" so a file name returned by a service can be
     * appended to form the full file address, for example Studnet_Photo + "a.jpg".
     */
    public final static String Studnet_Photo = Base_url+"Schools/tuition.example//Student/";

    public final static String GetVideo_detail = Base_url+"webservice/WebServiceAndroid.asmx/GetVideo_detail";
    public final static String GetCelebration_detail = Base_url+"webservice/WebServiceAndroid.asmx/GetCelebration_detail";
    public final static String Getfacilitydemo_detail = Base_url+"webservice/WebServiceAndroid.asmx/Getfacilitydemo_detail";

    public final static String pdf = Base_url+"Schools/tuition.example//pdf/";
    public final static String Dmoo = Base_url+"Schools/tuition.example//";

    public final static String GetAdmission = Base_url+"webservice/WebServiceAndroid.asmx/GetAdmission";
    public final static String GetsyllabusPdf = Base_url+"webservice/WebServiceAndroid.asmx/GetsyllabusPdf";

    public final static String GetAcademic = Base_url+"webservice/WebServiceAndroid.asmx/GetAcademic";
    public final static String GetStaff_detail = Base_url+"webservice/WebServiceAndroid.asmx/GetStaff_detail";

    public final static String Staff = Base_url+"Schools/tuition.example//Staff/";
    public final static String Descritionin = Base_url+"Schools/tuition.example//Noticedes/";

    public final static String ImageNotice = Base_url+"Schools/tuition.example//Notice/";
    public final static String GetNotice_Detail = Base_url+"webservice/WebServiceAndroid.asmx/GetNotice_Detail";
    public final static String GetCalender_Events = Base_url+"webservice/WebServiceAndroid.asmx/GetCalender_Events";


    public final static String ActivityDescrtion = Base_url+"Schools/tuition.example//Acti_Image/";
    public final static String Activityimagepth = Base_url+"Schools/tuition.example//Activity/";
    /**
     * Resolves to exactly the same string as Dmoo, the school's root folder.
     */
    public final static String DayCelebrationimagepath = Base_url+"Schools/tuition.example//";
    public final static String DayCelebrationimagepathDescritin = Base_url+"Schools/tuition.example//Computer/";
    public final static String MonthlyProgramDesction = Base_url+"Schools/tuition.example//Dance_Image/";
    public final static String MonthlyProgramImage = Base_url+"Schools/tuition.example//A_Month/";
    public final static String FestivalImage = Base_url+"Schools/tuition.example//Festival/";
    public final static String FestivalImageDescrition = Base_url+"Schools/tuition.example//Fes_Image/";
    public final static String Principal = Base_url+"Schools/tuition.example//Principal/";
    public final static String mgt_photo = Base_url+"Schools/tuition.example//mgt_photo/";
    public final static String Founder = Base_url+"Schools/tuition.example//Founder/";
    public final static String Galaryimages = Base_url+"Schools/tuition.example//Galaryimages/";
    public final static String GetPrincipal = Base_url+"webservice/WebServiceAndroid.asmx/GetPrincipal";
    public final static String GetMgt_Detail = Base_url+"webservice/WebServiceAndroid.asmx/GetMgt_Detail";
    public final static String GetFounder_Detail = Base_url+"webservice/WebServiceAndroid.asmx/GetFounder_Detail";

    public final static String imagepath = Base_url+"Schools/tuition.example//Class_Room/";
    /**
     * Takes its query parameters after the "?", like the other addresses that end with one.
     */
    public final static String User_trekibg_url = Base_url+"webservice/WebServiceAndroid.asmx/App_Logvisiter?";

    public static final String GetHoliday_Master = Base_url+"webservice/WebServiceAndroid.asmx/GetHoliday_Master";

    public static final String Get_notes_PDF = Base_url+"Schools/tuition.example//S_Notice/";
    public static final String Get_Time_table_PDF = Base_url+"Schools/tuition.example//S_Timetable/";
    public final static String GetLeave_Result = Base_url+"webservice/WebServiceAndroid.asmx/GetLeave_Result";
    public final static String LeaveRequest_Form = Base_url+"webservice/WebServiceAndroid.asmx/LeaveRequest_Form";
    public final static String LeaveRequest_update1 = Base_url+"webservice/WebServiceAndroid.asmx/LeaveRequest_update1";
    public final static String GetStudentMenu = Base_url+"webservice/WebServiceAndroid.asmx/GetStudentMenu";
    public final static String GetStudentFull_Profile = Base_url+"webservice/WebServiceAndroid.asmx/GetStudentFull_Profile";
    public final static String GetStudent_Profile1 = Base_url+"webservice/WebServiceAndroid.asmx/GetStudent_Profile1?";
    /**
     * Mutable static fields such as this one start empty and are shared by every class in the
     * process. They keep whatever was last assigned until the process ends, so a reader sees a
     * value only after some code has set it.
     */
    public static String StudentMenu = "";
    /**
     * Starts false, and nothing in this class resets it, so once set to true it stays true until
     * some caller clears it.
     */
    public static boolean isFromNotyfication = false;
    public final static String ResulFull = Base_url+"webservice/WebServiceAndroid.asmx/Get_Result?";
    public final static String ResulFullFASA = Base_url+"webservice/WebServiceAndroid.asmx/Get_ResultFASA?";
    public final static String ResulExam = Base_url+"webservice/WebServiceAndroid.asmx/Get_Exam?";
    public final static String ResulExamFASA = Base_url+"webservice/WebServiceAndroid.asmx/Get_ExamFASA?";

    /**
     * Absolute address on another host, not derived from Base_url, so it stays the same whatever
     * school host is configured.
     */
    public final static String GetNightChoghadiya = "http://astrologer9.com/WebServices/Astro9WebService.asmx/GetNightChoghadiya?";
    /**
     * Starts as an empty string and holds whatever text is last assigned, with nothing here
     * checking that it was ever filled.
     */
    public static String nightChoghadiya = "";
    public final static String GetDayChoghadiya = "http://astrologer9.com/WebServices/Astro9WebService.asmx/GetDayChoghadiya?";
    public final static String GetPanchang = "http://astrologer9.com/WebServices/Astro9WebService.asmx/GetPanchang?";
    public static String  adapterDayChodhidiya = "";
    public static String  Panchang = "";

    public final static String LoginAuthenticate = Base_url+"webservice/WebServiceAndroid.asmx/LoginAuthenticate?";
    public final static String LoginAuthenticateNew = Base_url+"webservice/WebServiceAndroid.asmx/LoginAuthenticate1?";
    public final static String LoginAuthenticateNew2 = Base_url+"webservice/WebServiceAndroid.asmx/LoginAuthenticate2?";
    public final static String UserDisplay_StudentFee_PaymentSetup = Base_url+"webservice/WebServiceAndroid.asmx/UserDisplay_StudentFee_PaymentSetup?";
    public final static String UserDisplay_StudentFee_Amount = Base_url+"webservice/WebServiceAndroid.asmx/UserDisplay_StudentFee_Amount?";
    public final static String UserDisplay_StudentFee_Month = Base_url+"webservice/WebServiceAndroid.asmx/UserDisplay_StudentFee_Month?";
    public final static String UserDisplay_Medium = Base_url+"webservice/WebServiceAndroid.asmx/UserDisplay_Medium?";
    public final static String userinsertupdate_StudentFee_PaymentRequest = Base_url+"webservice/WebServiceAndroid.asmx/userinsertupdate_StudentFee_PaymentRequest?";
    public final static String GetPdfData = Base_url+"webservice/WebServiceAndroid.asmx/GetPdfData";
    public final static String Get_Result_MarksheetTypewise = Base_url+"webservice/WebServiceAndroid.asmx/Get_Result_MarksheetTypewise?";
    public final static String GetstudentPdffile = Base_url+"webservice/WebServiceAndroid.asmx/GetSNotice?";
    public final static String setting_Result = Base_url+"webservice/WebServiceAndroid.asmx/setting_Result?";
    public static final String GetParents_Meeting = Base_url+"webservice/WebServiceAndroid.asmx/GetParents_Meeting";
    public static final String GetFeeTotal = Base_url+"webservice/WebServiceAndroid.asmx/GetFeeTotal";
    public static final String Getfeedetail = Base_url+"webservice/WebServiceAndroid.asmx/Getfeedetail";
    public static final String GetBanner_detail = Base_url+"webservice/WebServiceAndroid.asmx/GetBanner_detail";
    public static final String GetBirthday_Detail = Base_url+"webservice/WebServiceAndroid.asmx/GetBirthday_Detail";
    /**
     * Resolves to the same folder string as Studnet_Photo, so birthday images and student photos
     * are looked up in one place.
     */
    public static final String GetBirthday_Detail_img = Base_url+"Schools/tuition.example//Student/";
    public static final String GetAttdancecard_url = Base_url+"webservice/WebServiceAndroid.asmx/AttendanceWithDetails?";
    public static final String GetPanchangVisibilty = Base_url+"webservice/WebServiceAndroid.asmx/GetPanchang";

    /**
     * These page addresses sit at the site root rather than under the web-service path, and end in
     * "?" so query parameters can be appended.
     */
    public static final String Result11 = Base_url+"11Result.aspx?";
    public static final String Result9 = Base_url+"Result9.aspx?";
    public static final String ResultPrimary = Base_url+"Primary.aspx?";
    public static final String Resultpri = Base_url+"Resultpri.aspx?";

    public static final String GetFinalhomework = Base_url+"webservice/WebServiceAndroid.asmx/GetHomeworkWithRate?";
    public static final String AdmissionInquiry = Base_url+"webservice/WebServiceAndroid.asmx/AdmissionInquiry?";
    public static final String Feedback_Form1 = Base_url+"webservice/WebServiceAndroid.asmx/Feedback_Form1";
    public static final String Feedback_Form = Base_url+"webservice/WebServiceAndroid.asmx/Feedback_Form";
    public final static String AutoGCM = Base_url+"webservice/WebServiceAndroid.asmx/AutoGCM";
    public final static String Display_Studentwise_Complaint = Base_url+"webservice/WebServiceAndroid.asmx/Display_Studentwise_Complaint?";
    public final static String App_Logvisiter2 = Base_url+"webservice/WebServiceAndroid.asmx/App_Logvisiter2?";
    public final static String Career = Base_url+"webservice/WebServiceAndroid.asmx/Career?";
    public final static String A_SchoolYears = Base_url+"webservice/WebServiceAndroid.asmx/A_SchoolYears?";
    public final static String Banner = Base_url+"Schools/tuition.example//Banner/";
    /**
     * Unlike the final fields above, this and the non-final Strings that follow can be reassigned
     * by any code.
     */
    public static String GetPDFNotice = "";
    public final static String GetSNoticeImage = Base_url+"webservice/WebServiceAndroid.asmx/GetSNoticeImage?";
    public final static String GetSNoticeDescription=Base_url+"webservice/WebServiceAndroid.asmx/GetSNoticeDescription?";
    public final static String ParentsInquiry=Base_url+"webservice/WebServiceAndroid.asmx/ParentsInquiry?";
    public final static String AdmissionInquiry1=Base_url+"webservice/WebServiceAndroid.asmx/AdmissionInquiry1?";
    public final static String CheckDonlodUrl = Base_url+"webservice/WebServiceAndroid.asmx/ImageDownloadPermission";
    /**
     * Starts as Base_url plus the question folder, but because it is not final, any caller can
     * replace the shared value at run time.
     */
    public static String Question_Pdf = Base_url+"Schools/tuition.example//Question/";
    public static String Assigmnet_Pdf = Base_url+"Schools/tuition.example//assignment/";
    public static String GetQuestion_Pdf =  Base_url+"webservice/WebServiceAndroid.asmx/GetQuestion_Pdf";
    public static String GetAssigmnet_Pdf = Base_url+"webservice/WebServiceAndroid.asmx/GetAssigmnet_Pdf";
    public static String Get_Thought = Base_url+"webservice/WebServiceAndroid.asmx/Get_Thought";
    public static String Get_Location = Base_url+"webservice/WebServiceAndroid.asmx/Get_Location";
    /**
     * Each of these shared strings starts empty, so a reader cannot tell "not yet loaded" from
     * "loaded as empty" by the value alone.
     */
    public static String Get_PanchagMainConstant = "";
    public static String Get_ThoughtConstant = "";
    public static String GetHomeWorktoay = "";
    public static String GetDesNotice = "";
    public static String GetBrithdayToday = "";
    public static String Get_event_today = "";
    public static String Get_Permitin = "";
    public static String TAG = "RRR";

    public final static String aboutUsUrl = Base_url+"webservice/WebServiceAndroid.asmx/GetAboutus";
    public final static String celibImagesUrl = Base_url+"webservice/WebServiceAndroid.asmx/GetFinalimage";
    public final static String contactUsUrl = Base_url+"webservice/WebServiceAndroid.asmx/GetContactus";
    public final static String holyDescrUrl = Base_url+"webservice/WebServiceAndroid.asmx/GetNotice_Description";
    public static final String UserDisplay_Dynamic_Notes_Menu = Base_url+"webservice/WebServiceAndroid.asmx/UserDisplay_Dynamic_Notes_Menu?";
    public static final String UserDisplay_Studymaterial = Base_url+"webservice/WebServiceAndroid.asmx/UserDisplay_Studymaterial?";
    public static final String UserDisplay_Studymaterial_FolderIdwise = Base_url+"webservice/WebServiceAndroid.asmx/UserDisplay_Studymaterial_FolderIdwise?";
    public static final String UserDisplay_Studymaterial_Foldername_Sub = Base_url+"webservice/WebServiceAndroid.asmx/UserDisplay_Studymaterial_Foldername_Sub?";
    public static final String UserDisplay_Timetable = Base_url+"webservice/WebServiceAndroid.asmx/UserDisplay_Timetable?";
    public static final String UserDisplay_Audio = Base_url+"webservice/WebServiceAndroid.asmx/UserDisplay_Audio?";



    // Result page addresses without a scheme
    public static final String class11thurl = "tuition.example//11Result.aspx";
    public static final String class9thurl = "tuition.example//Result9.aspx";
    public static final String primaryurl = "tuition.example//Primary.aspx";
    public static final String preprimaryurl = "tuition.example//Resultpri.aspx";
    /**
     * Shared position counter that starts at 0; as a plain static field it keeps the last value
     * written by any caller.
     */
    public static  int img_pos = 0;
    /**
     * Three distinct fixed marker strings; because they are Strings, comparing against them needs
     * equals rather than ==.
     */
    public static final String  FROM_NOTICE = "FromNotice";
    public static final String  FROM_ASSIGNMENT = "FromAssignment";
    public static final String  FROM_QUESTIONPAPER = "FromQuestionPaper";


    /**
     * Absolute address on a separate admin host, not built from Base_url, so changing the school
     * host does not move it.
     */
    public static final String UserDisplay_HeaderTodayImage = "http://admin.vendor.example/webservice/AdminWebService.asmx/UserDisplay_HeaderTodayImage";
    public static final String GetSchoolResult = Base_url+"webservice/WebServiceAndroid.asmx/GetSchoolResult";

    public static final String UserDisplay_Gallery_Section = Base_url+"webservice/WebServiceAndroid.asmx/UserDisplay_Gallery_Section?";
    public static final String UserDisplay_HeaderImage = "http://admin.vendor.example/webservice/AdminWebService.asmx/UserDisplay_HeaderImage";
    public static final String UserDisplay_Gallery_detail = Base_url+"webservice/WebServiceAndroid.asmx/UserDisplay_Gallery_detail?";
    public static final String UserDisplay_Gallery_Celebration = Base_url+"webservice/WebServiceAndroid.asmx/UserDisplay_Gallery_Celebration?";
    public static final String UserDisplay_Banner_ParentsApp = Base_url+"webservice/WebServiceAndroid.asmx/UserDisplay_Banner_ParentsApp?";
    public static final String UserDisplay_FeebackReply = Base_url+"webservice/WebServiceAndroid.asmx/UserDisplay_FeebackReply?";

    /**
     * Returns true when the system reports an active default network that is connected or still
     * connecting, so a link that has not finished connecting already counts as online. It returns
     * false otherwise, including when no network is active at all.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which is why the
        // null check comes before its state is read.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Shows a short toast, so it must be called on a thread with a Looper, normally the main
     * thread, with a context able to display UI.
     */
    public static void netNotAvail(Context context) {
        Toast.makeText(context, "Netwot not available",
                Toast.LENGTH_SHORT).show();
    }


    /**
     * Returns the window width in pixels from the default display's metrics, for example 1080 on a
     * 1080×1920 portrait screen. The figure swaps with the height after the device rotates.
     */
    public static int getDisplayWidth(Context context) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    /**
     * Works the same way as getDisplayWidth but returns heightPixels, with the same requirement
     * that the context be an Activity.
     */
    public static int getDisplayHeight(Context context) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.heightPixels;
    }
}
