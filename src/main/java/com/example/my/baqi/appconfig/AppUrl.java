/*
 * Holds the server addresses the app calls, all built as string constants from one base address.
 * The base is read once from the system property baqi.server, with a built-in default if the
 * property is not set. Every other field is that base plus a fixed relative path, joined when the
 * class is first loaded. The fields are grouped by feature, and the Chinese comment above each one
 * names its action. Because the joins happen during static initialization, the property must be
 * set before any code touches this class, or the derived addresses will not see it.
 */
package com.example.my.baqi.appconfig;

/**
 * Has no constructor or methods of its own; callers read the public static fields directly. The
 * fields are not final, so any of them can be reassigned at run time, and that changes only the
 * field assigned, not the others built from the same base.
 */
public class AppUrl {

    /**
     * Every other field is formed as PATH plus a relative path, so this value must end with a
     * slash: a base of host/app/ plus loginApp.do gives host/app/loginApp.do, while host/app
     * without the slash gives host/apploginApp.do. Static fields initialize in text order, so this
     * line must stay above every field that uses it. Reassigning PATH later does not rebuild the
     * strings already joined below.
     */
    public static String PATH = System.getProperty("baqi.server", "http://www.jobs-board.example/");

    //图片视频路径
    public static String HEADZIP = PATH + "upload/";
    /**
     * Same value as HEADZIP, the base plus upload/. Each of these five is a separate field, so
     * pointing one at a different folder leaves the rest unchanged.
     */
    public static String LOGOZIP = PATH + "upload/";
    /**
     * Like the fields above, ends with a slash, so a file name appended to it lands inside the
     * upload folder instead of being joined onto the folder name.
     */
    public static String VIDEONOMAL = PATH + "upload/";
    /**
     * FINDCONTENT resolves to the same upload folder as the media fields around it; nothing here
     * gives it a location of its own.
     */
    public static String FINDCONTENT = PATH + "upload/";
    /**
     * APK also resolves to the shared upload folder. The fields after this block end in .do rather
     * than a folder slash, so nothing should be appended to them.
     */
    public static String APK = PATH + "upload/";

    //登录
    public static String login = PATH + "loginApp.do";
    //注册
    public  static String register = PATH + "registerApp.do";
    //忘记密码
    public static String forgetpassword = PATH + "comm/sys/forgetPassword.do";
    //忘记密码获取验证码 发送验证码
    public static String getcode = PATH + "comm/sys/sendVerCode.do";
    //获取我的信息
    public static String getmydata = PATH + "api/user/getmyData.do";
    //上传我的头像
    public static String uphead = PATH + "api/user/uploadheadimg.do";
    //上传用户名
    public static String setname = PATH + "api/user/uploadNickName.do";
    //查询所有的兼职
    public static String parttime = PATH + "comm/dict/listJobClassifyParttime.do";
    //查全职工作
    public static String fulltime = PATH + "comm/dict/listJobClassifyFulltime.do";
    //发布招聘信息
    public static String sendrecruit = PATH + "api/recruit/pub.do";
    //查看求招人员已发布的兼职招聘信息列表
    public static String getminerecruitment = PATH + "api/recruit/listme.do";
    //创建简历
    public static String resume = PATH + "api/resume/save.do";
    //获取简历列表
    public static String getmyallresume = PATH + "api/resume/list.do";
    // 更新简历
    public static String upmyresume = PATH + "api/resume/update.do";
    //删除我发布的信息
    public static String deleterecruitment = PATH + "api/recruit/delete.do";
    //更新招聘信息
    public static String editruitment = PATH + "api/recruit/edit.do";
    //获取某个招聘的信息
    public static String specialrecruitment = PATH + "comm/recruit/getone.do";
    //续招信息
    public static String continuedate = PATH + "api/recruit/continueDate.do";
    //查看工作分布
    public static String areawork = PATH + "comm/recruit/listarea.do";
    //添加报名记录
    public static String addapply = PATH + "api/applyjob/add.do";
    //获取报名记录
    public static String getapply = PATH + "api/applyjob/list.do";
    //撤销报名
    public static String dcancelapply = PATH + "api/applyjob/cancel.do";
    //判断是否报名
    public static String judgeApplyJob = PATH + "api/applyjob/judgeApplyJob.do";
    //判断是否收藏
    public static String judgeMyCollect = PATH + "api/collect/judgeMyCollect.do";
    //添加收藏
    public static String addcollect = PATH + "api/collect/add.do";
    //获取收藏列表
    public static String getmycollect= PATH + "api/collect/listMyCollect.do";
    //撤销收藏
    public static String dcancelcollect = PATH + "api/collect/cancel.do";
    //查看被录用的招聘信息列表
    public static String beemployed = PATH + "api/employ/listenomploy.do";
    //获取简历
    public static String getresume = PATH + "api/resume/get.do";
    //查看已录用简历列表
    public static String beenemployed = PATH + "api/employ/listemploy.do";
    //添加录用记录
    public static String addemployed = PATH + "api/employ/add.do";
    //查看录用记录
    public static String getoneemploy = PATH + "api/employ/getoneemploy.do";
    //查询地区列表
    public static String listJWDArea = PATH + "comm/recruit/listJWDArea.do";
    //查询工作所在区
    public static String getJobDistrict = PATH + "comm/recruit/getJobDistrict.do";
    //查看我的公司信息
    public static String mycompany = PATH + "api/company/listme.do";
    //添加公司
    public static String addcompany = PATH + "api/company/add.do";
    //更新公司
    public static String editcompany = PATH + "api/company/edit.do";
    //查看评论
    public static String lookcomment = PATH + "api/comment/list.do";
    //添加评论
    public static String addcomment = PATH + "api/comment/add.do";
    //点赞/取消点赞
    public static String addzan = PATH + "api/clickpraise/add.do";
    //关于我们
    public static String aboutus = PATH + "comm/sys/about.do";
    //注册协议
    public static String agreement = PATH + "comm/sys/license.do";
    //上传营业执照
    public static String uploadcpLicense = PATH + "api/company/uploadcpLicense.do";
    //上传法人身份证照
    public static String uploadIdCard = PATH + "api/company/uploadIdCard.do";
    //公司logo
    public static String uploadCpLogo = PATH + "api/company/uploadCpLogo.do";

    //举报招聘信息
    public static String accus = PATH + "api/recruit/accus.do";
    //交流平台

    //发表说发
    public static String publish = PATH + "api/talkroom/publish.do";
    //查看所有交流信息
    public static String talkroom = PATH + "comm/talkroom/list.do";
    //点赞或者取消点赞
    public static String addTrClickPraise = PATH + "api/talkroom/addTrClickPraise.do";
    //查看一个具体的交流信息
    public static String gettalkroom = PATH + "comm/talkroom/get.do";
    //举报交流信息
    public static String talkroomaccus = PATH + "api/talkroom/accus.do";
    //判断是否收藏交流信息
    public static String talkroomcollect = PATH + "api/talkroomcollect/judgeIsCollect.do";
    //添加收藏
    public static String addtalkroomcollect = PATH + "api/talkroomcollect/addmycollect.do";
    //添加评论
    public static String addFirstComment = PATH + "api/trcomment/addFirstComment.do";
    //获取评论
    public static String getFirstComment = PATH + "comm/talkroom/listcommentfirstcls.do";
    //查看我的发布
    public static String mylisttalkroom = PATH + "api/talkroom/mylist.do";
    //删除我发布的交流信息
    public static String deletetalkroom = PATH + "api/talkroom/delete.do";
    //查看我的收藏
    public static String listmycollect = PATH + "api/talkroomcollect/listmycollect.do";
    //删除我的收藏
    public static String cancelmycollect = PATH + "api/talkroomcollect/cancelmycollect.do";
    //一级评论点赞
    public static String addFirstCommentClickPraise = PATH + "api/trcomment/addFirstCommentClickPraise.do";
    //二级评论
    public static String addSecComment = PATH + "api/trcomment/addSecComment.do";
    //获取二级评论
    public static String listcommentsecondcls = PATH + "comm/talkroom/listcommentsecondcls.do";
    //二级评论点赞
    public static String addSecondCommentClickPraise = PATH + "api/trcomment/addSecondCommentClickPraise.do";
    //意见反馈
    public static String advice = PATH + "api/advice/add.do";
    //获取反馈列表
    public static String getadvice = PATH + "api/advice/list.do";
    //点赞过后查看我的信息列表
    public static String relatedmeview = PATH + "api/relatedme/view.do";
    //获取我相关的信息列表
    public static String relatedmelist = PATH + "api/relatedme/list.do";

    //app版本信息请求路径
    public static String getappversion = PATH + "comm/sys/getappversion.do";

//查看所在地招聘详情
public static String turnwork = PATH + "comm/recruit/turnwork/";
//查看所在地交流详情
    public static String geturnsaytappversion = PATH + "comm/talkroom/turnsay/";




}
