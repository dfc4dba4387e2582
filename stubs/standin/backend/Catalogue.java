/*
 * Stand-in data: the static catalogue of the stand-in for the app's REST backend (see Backend).
 * It is not the real backend's data: a small, made-up shop, region tree, article set and list of
 * known robot numbers, enough for every screen to show something.
 */
package standin.backend;

/**
 * The default catalogue as JSON text (single-quoted; Gson reads it leniently), so that it is on
 * the class path of the build and of a plain run alike. Backend reads the file named by the
 * system property {@value #FILE_PROPERTY} instead when it is set.
 *
 * <p>Keys: robots (known robot numbers: 20 characters, the 5th is the sex, the last the check
 * character; firmware is the version each robot starts with), robot_firmware (latest robot
 * system), versions (platform 1 app, 2 robot), regions ([id, name, parent id, type 1 province /
 * 2 city / 3 district, pinyin]; the provinces hang under 1, the country), goods (new mall),
 * foods (set meals, term 1 month / 2 year, price in gold), snacks, props (cards, cost in silver),
 * banners, ringtones (file ids from 900001, served as generated sound), articles (category_iden
 * strategy / membership / notice), help_categories and help_articles, recharge_scales
 * (exchange_type 1: money to gold, 2: gold to silver), achievements (unlocked by days in love),
 * express_companies, merchant_address, settings. Paths starting with /static/ are served by
 * Backend as generated placeholder files.
 */
final class Catalogue {

    /**
     * System property naming a JSON file that replaces the default catalogue.
     */
    static final String FILE_PROPERTY = "yb.backend.catalogue";

    private Catalogue() {
    }

    static final String JSON = "{"
            + "'robots':["
            + "{'serial':'YB01M20240100000001C','firmware':'1.0.1'},"
            + "{'serial':'YB01F20240100000002W','firmware':'1.0.1'},"
            + "{'serial':'YB01M20240100000003E','firmware':'1.0.0'},"
            + "{'serial':'YB01F20240100000004Y','firmware':'1.0.0'},"
            + "{'serial':'YB01M20240100000005G','firmware':'1.0.1'},"
            + "{'serial':'YB01F202401000000060','firmware':'1.0.1'},"
            + "{'serial':'YB01M20240100000007I','firmware':'1.0.1'},"
            + "{'serial':'YB01F202401000000082','firmware':'1.0.1'}],"
            + "'robot_firmware':{'ver':'1.0.1','desc':'1. 优化语音唤醒\\n2. 修复闹钟偶尔不响的问题'},"
            + "'versions':["
            + "{'id':1,'platform':1,'edition':'0.9.0','update_time':'2024-03-01 10:00:00','update_info':'内测版本',"
            + "'app_down_url':'/static/yb-0.9.0.apk','app_size':20480,'image_url':[]},"
            + "{'id':2,'platform':1,'edition':'1.0.0','update_time':'2024-06-01 10:00:00','update_info':'1. 全新商城\\n2. 恋人空间',"
            + "'app_down_url':'/static/yb-1.0.0.apk','app_size':20480,'image_url':['/static/version_2.png']},"
            + "{'id':3,'platform':2,'edition':'1.0.1','update_time':'2024-06-10 10:00:00','update_info':'一丙系统更新',"
            + "'app_down_url':'/static/robot-1.0.1.bin','app_size':10240,'image_url':[]}],"
            + "'regions':["
            + "[11,'北京市',1,1,'beijing'],[31,'上海市',1,1,'shanghai'],[44,'广东省',1,1,'guangdong'],[33,'浙江省',1,1,'zhejiang'],"
            + "[1101,'北京市',11,2,'beijing'],[3101,'上海市',31,2,'shanghai'],[4401,'广州市',44,2,'guangzhou'],"
            + "[4403,'深圳市',44,2,'shenzhen'],[3301,'杭州市',33,2,'hangzhou'],[3302,'宁波市',33,2,'ningbo'],"
            + "[110101,'东城区',1101,3,'dongcheng'],[110105,'朝阳区',1101,3,'chaoyang'],[310101,'黄浦区',3101,3,'huangpu'],"
            + "[310115,'浦东新区',3101,3,'pudong'],[440106,'天河区',4401,3,'tianhe'],[440104,'越秀区',4401,3,'yuexiu'],"
            + "[440305,'南山区',4403,3,'nanshan'],[440304,'福田区',4403,3,'futian'],[330106,'西湖区',3301,3,'xihu'],"
            + "[330110,'余杭区',3301,3,'yuhang'],[330203,'海曙区',3302,3,'haishu'],[330212,'鄞州区',3302,3,'yinzhou']],"
            + "'goods':["
            + "{'id':1,'goodsName':'一丙毛绒公仔','goodsSn':'G0001','goodsAmount':99.0,'goodsStock':50,'goodsImg':'/static/goods_1.png',"
            + "'goodsBanner':'/static/goods_1.png,/static/goods_1b.png','goodsContent':'柔软可爱的一丙公仔，陪你每一天。','goodsRemark':'包邮',"
            + "'goodsType':1,'goodsPack':1,'goodsGender':0,'goodsColor':'黄色','categoryId':1,'sortOrder':1},"
            + "{'id':2,'goodsName':'一丙充电底座','goodsSn':'G0002','goodsAmount':149.0,'goodsStock':20,'goodsImg':'/static/goods_2.png',"
            + "'goodsBanner':'/static/goods_2.png','goodsContent':'一丙专用无线充电底座。','goodsRemark':'包邮',"
            + "'goodsType':1,'goodsPack':1,'goodsGender':0,'goodsColor':'白色','categoryId':2,'sortOrder':2},"
            + "{'id':3,'goodsName':'一丙换装外壳（粉）','goodsSn':'G0003','goodsAmount':59.0,'goodsStock':0,'goodsImg':'/static/goods_3.png',"
            + "'goodsBanner':'/static/goods_3.png','goodsContent':'给一丙换上新衣服。','goodsRemark':'暂时缺货',"
            + "'goodsType':1,'goodsPack':1,'goodsGender':2,'goodsColor':'粉色','categoryId':2,'sortOrder':3}],"
            + "'foods':["
            + "{'setmeal_id':1,'setmeal_title':'营养套餐','setmeal_category_term':1,'setmeal_price':30,'food_main_desc':'一个月的营养三餐',"
            + "'food_main_details':'每天三餐，营养均衡。','setmeal_taste_level':'4','banner_url':['/static/food_1.png'],'file_url':'/static/food_1.png'},"
            + "{'setmeal_id':2,'setmeal_title':'营养套餐','setmeal_category_term':2,'setmeal_price':300,'food_main_desc':'一整年的营养三餐',"
            + "'food_main_details':'每天三餐，全年无忧。','setmeal_taste_level':'4','banner_url':['/static/food_2.png'],'file_url':'/static/food_2.png'},"
            + "{'setmeal_id':3,'setmeal_title':'豪华套餐','setmeal_category_term':1,'setmeal_price':50,'food_main_desc':'一个月的豪华大餐',"
            + "'food_main_details':'大餐加小食，一丙最爱。','setmeal_taste_level':'5','banner_url':['/static/food_3.png'],'file_url':'/static/food_3.png'}],"
            + "'snacks':["
            + "{'food_snacks_id':1,'food_snacks_title':'小鱼干','file_url':'/static/snack_1.png','food_main_title':'小鱼干','food_main_desc':'香脆可口','food_main_type':'snack','food_main_class':3},"
            + "{'food_snacks_id':2,'food_snacks_title':'甜甜圈','file_url':'/static/snack_2.png','food_main_title':'甜甜圈','food_main_desc':'甜而不腻','food_main_type':'snack','food_main_class':3}],"
            + "'props':["
            + "{'game_prop_id':1,'game_prop_name':'lover','game_prop_title':'恋爱卡','game_prop_cost':'100','game_prop_describe':'向好友发出恋爱请求',"
            + "'game_prop_details':'对单身的好友使用，对方同意后你们就是恋人了。','url':'/static/prop_1.png','banner_url':['/static/prop_1.png']},"
            + "{'game_prop_id':2,'game_prop_name':'marry','game_prop_title':'结婚卡','game_prop_cost':'520','game_prop_describe':'向恋人求婚',"
            + "'game_prop_details':'对恋人使用，对方同意后你们就结婚了。','url':'/static/prop_2.png','banner_url':['/static/prop_2.png']},"
            + "{'game_prop_id':3,'game_prop_name':'baby','game_prop_title':'宝宝卡','game_prop_cost':'1314','game_prop_describe':'和伴侣一起造小人',"
            + "'game_prop_details':'结婚后对伴侣使用，双方同意后就会有宝宝。','url':'/static/prop_3.png','banner_url':['/static/prop_3.png']}],"
            + "'banners':["
            + "{'id':1,'title':'新品上市','bannerImg':'/static/banner_1.png','jumpUrl':'','jumpType':0,'position':2,'typeId':0,'sort':1},"
            + "{'id':2,'title':'营养套餐','bannerImg':'/static/banner_2.png','jumpUrl':'','jumpType':0,'position':2,'typeId':0,'sort':2}],"
            + "'ringtones':["
            + "{'ring_tone_id':1,'file_id':900001,'ring_tone_title':'清晨鸟鸣'},{'ring_tone_id':2,'file_id':900002,'ring_tone_title':'轻快钢琴'},"
            + "{'ring_tone_id':3,'file_id':900003,'ring_tone_title':'海浪'},{'ring_tone_id':4,'file_id':900004,'ring_tone_title':'经典铃声'}],"
            + "'articles':["
            + "{'article_id':1,'category_id':1,'category_iden':'strategy','category_title':'玩法攻略','article_title':'如何喂养一丙',"
            + "'article_content':'在商城兑换套餐后，点击喂食即可喂养一丙。','cover':'/static/article_1.png'},"
            + "{'article_id':2,'category_id':1,'category_iden':'strategy','category_title':'玩法攻略','article_title':'如何谈恋爱',"
            + "'article_content':'兑换恋爱卡，对单身的好友使用即可发出恋爱请求。','cover':'/static/article_2.png'},"
            + "{'article_id':3,'category_id':2,'category_iden':'membership','category_title':'会员权益','article_title':'会员权益说明',"
            + "'article_content':'会员可享受专属套餐折扣。','cover':'/static/article_3.png'},"
            + "{'article_id':4,'category_id':3,'category_iden':'notice','category_title':'公告','article_title':'欢迎使用一丙',"
            + "'article_content':'欢迎来到一丙的世界，快去绑定你的一丙吧！','cover':'/static/article_4.png'}],"
            + "'help_categories':["
            + "{'id':1,'parentId':0,'name':'help','title':'帮助中心','icon':'/static/help.png','sort':1},"
            + "{'id':2,'parentId':1,'name':'account','title':'账号与登录','icon':'/static/help_2.png','sort':1},"
            + "{'id':3,'parentId':1,'name':'bind','title':'绑定一丙','icon':'/static/help_3.png','sort':2},"
            + "{'id':4,'parentId':1,'name':'store','title':'商城与订单','icon':'/static/help_4.png','sort':3}],"
            + "'help_articles':["
            + "{'id':1,'categoryId':2,'title':'忘记密码怎么办','content':'在登录页点击忘记密码，用短信验证码重设密码。','sort':1},"
            + "{'id':2,'categoryId':2,'title':'如何更换手机号','content':'在账号管理中选择更换手机号。','sort':2},"
            + "{'id':3,'categoryId':3,'title':'如何绑定一丙','content':'扫描一丙底部的二维码或手动输入序列号。','sort':1},"
            + "{'id':4,'categoryId':4,'title':'订单多久发货','content':'付款后48小时内发货。','sort':1},"
            + "{'id':5,'categoryId':3,'title':'一丙使用说明书','content':'','filePath':'/static/manual.pdf','sort':2}],"
            + "'recharge_scales':["
            + "{'id':1,'exchange_type':1,'exchange_key':'6','exchange_value':60},{'id':2,'exchange_type':1,'exchange_key':'30','exchange_value':300},"
            + "{'id':3,'exchange_type':1,'exchange_key':'98','exchange_value':980},{'id':4,'exchange_type':2,'exchange_key':'10','exchange_value':100},"
            + "{'id':5,'exchange_type':2,'exchange_key':'50','exchange_value':500},{'id':6,'exchange_type':2,'exchange_key':'100','exchange_value':1000}],"
            + "'achievements':["
            + "{'achievement_id':1,'achievement_title':'初次相恋','achievement_info':'恋爱第1天','achievement_unlock_val':1,'file_url':'/static/achieve_1.png'},"
            + "{'achievement_id':2,'achievement_title':'热恋一月','achievement_info':'恋爱满30天','achievement_unlock_val':30,'file_url':'/static/achieve_2.png'},"
            + "{'achievement_id':3,'achievement_title':'相守一年','achievement_info':'恋爱满365天','achievement_unlock_val':365,'file_url':'/static/achieve_3.png'}],"
            + "'express_companies':[{'expressName':'顺丰速运','expressCom':'shunfeng'},{'expressName':'中通快递','expressCom':'zhongtong'},"
            + "{'expressName':'圆通速递','expressCom':'yuantong'},{'expressName':'韵达快递','expressCom':'yunda'}],"
            + "'merchant_address':{'id':1,'consignee':'一丙售后中心','mobile':'4000000000','province':'广东省','city':'深圳市','area':'南山区',"
            + "'address':'科技园一丙大厦1楼'},"
            + "'settings':{'sign_silver':10,'sign_exp':10,'feed_exp':20,'exp_per_level':100,'gold_to_silver':10,"
            + "'new_user_snacks':3,'pay_timeout_minutes':30,'page_size':10}"
            + "}";
}
