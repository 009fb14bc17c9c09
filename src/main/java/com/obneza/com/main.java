package com.obneza.com;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4j.object.JavaObject;

import de.donmanfred.ColorSeekBarWrapper;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	
    /**
     * This event will be raised for Android permission results.
     */
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults){
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
		    processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
			
	}
	
	
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		
 		
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.obneza.com", "com.obneza.com.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
   
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.obneza.com", "com.obneza.com.main");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.obneza.com.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
            BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
       }
    }
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	 @Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		 super.onCreateOptionsMenu(menu);
             try {
                 if (processBA.subExists("activity_actionbarhomeclick")) {
                     Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                         getClass().getMethod("getActionBar").invoke(this), true);
                 }
             } catch (Exception e) {
                 e.printStackTrace();
             }
		 if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			 return true;
		if (menuItems == null)
			return false;
		 for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	 }	 
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
         if (item.getItemId() == android.R.id.home) {
             processBA.raiseEvent(null, "activity_actionbarhomeclick");
             return true;
         }
         else
             return super.onOptionsItemSelected(item); 
        }
        @Override
        public boolean onPrepareOptionsMenu(Menu menu) {
            super.onPrepareOptionsMenu(menu);
		    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
		    return true;
		    
        }
 @Override
 protected void onStart() {
     super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	public static Class<?> getObject() {
		return main.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		boolean res;
		   if (onKeySubExist == null)
			   onKeySubExist = processBA.subExists("activity_keypress");
		   if (onKeySubExist) {
			   if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					   Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				   HandleKeyDelayed hk = new HandleKeyDelayed();
				   hk.kc = keyCode;
				   BA.handler.post(hk);
				   return true;
			   }
			   else {
				   boolean res2 = new HandleKeyDelayed().runDirectly(keyCode);
				   if (res2)
					   return true;
			   }
		   }
		   res = super.onKeyDown(keyCode, event);		
		return res;
	}
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
    	public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
    		if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
    	}
		
    }
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		   if (onKeyUpSubExist == null)
			   onKeyUpSubExist = processBA.subExists("activity_keyup");
		   if (onKeyUpSubExist) {
			   Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			   if (res == null || res == true)
				   return true;
		   }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
    		main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }

public Common __c = null;
public static Phone _phn = null;
public static int _kacgonder = 0;
public static int _islemsayisi = 0;
public static String _dil = "";
public EditTextWrapper _linkgirisi = null;
public ImageViewWrapper _forimage = null;
public JavaObject _seckey = null;
public static String _realsckey = "";
public AdViewWrapper.InterstitialAdWrapper _iad = null;
public LabelWrapper _label1 = null;
public static String _telip = "";
public ButtonWrapper _video = null;
public ButtonWrapper _gohome = null;
public LabelWrapper _fivestar = null;
public ButtonWrapper _islemyap = null;
public AdViewWrapper _adview1 = null;
public AdViewWrapper.RewardedVideoAdWrapper _odullureklamx = null;
public ColorSeekBarWrapper _seekbar1 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _nasilkullan = null;
public httputils2service _httputils2service = null;
public com.obneza.com.starter _starter = null;
public com.obneza.com.firebasemessaging _firebasemessaging = null;
public com.obneza.com.imagedownloader _imagedownloader = null;
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.obneza.com.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.obneza.com.main parent;
boolean _firsttime;
List _colorlist = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
mostCurrent._seckey.InitializeContext(processBA);
_telip = Phone.GetSettings("android_id");
mostCurrent._activity.LoadLayout("splash",mostCurrent.activityBA);
Common.Sleep(mostCurrent.activityBA,this,(int) (3000));
this.state = 1;
return;
case 1:
this.state = -1;
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("Layout1",mostCurrent.activityBA);
mostCurrent._odullureklamx.Initialize(mostCurrent.activityBA,"odullureklamx");
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","YOUR_BANNER_AD_UNIT_ID");
mostCurrent._iad.Initialize(mostCurrent.activityBA,"gecis","YOUR_INTERSTITIAL_AD_UNIT_ID");
mostCurrent._iad.LoadAd();
mostCurrent._dil = _getdefaultlanguage();
mostCurrent._realsckey = BA.ObjectToString(mostCurrent._seckey.RunMethod("md5",new Object[]{(Object)(_telip+"YOUR_TOKEN_SALT")}));
_dilayarla();
_kredikontrol();
_baneklem();
_kacgonder = (int) (100);
_islemsayisi = (int) (0);
_colorlist = new List();
_colorlist.Initialize2(Common.ArrayToList(new Object[]{Colors.RGB((int) (94),(int) (94),(int) (94)),Colors.RGB((int) (94),(int) (94),(int) (94)),Colors.RGB((int) (94),(int) (94),(int) (94))}));
mostCurrent._seekbar1.setColors(_colorlist);
 if (true) break;

            }
        }
    }
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _baneklem() throws Exception{
int _genislik = 0;
if (mostCurrent.__c.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA)>mostCurrent.__c.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_genislik = mostCurrent.__c.DipToCurrent((int) (32));
 }else {
_genislik = mostCurrent.__c.DipToCurrent((int) (50));
 };
 }else {
_genislik = mostCurrent.__c.DipToCurrent((int) (90));
 };
mostCurrent._activity.AddView((View)(mostCurrent._adview1.getObject()),mostCurrent.__c.DipToCurrent((int) (0)),(int) (mostCurrent.__c.PerYToCurrent((float) (100),mostCurrent.activityBA)-_genislik),mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA),_genislik);
mostCurrent._adview1.LoadAd();
return "";
}
public static String  _dilayarla() throws Exception{
if ((mostCurrent._dil).equals("tr") == false) { 
mostCurrent._linkgirisi.setHint("Video post link");
mostCurrent._islemyap.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf03d))+" SEND VIEW"));
mostCurrent._video.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf135))+" EARN ROCKET"));
 };
return "";
}
public static void  _fivestar_click() throws Exception{
ResumableSub_fivestar_Click rsub = new ResumableSub_fivestar_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_fivestar_Click extends BA.ResumableSub {
public ResumableSub_fivestar_Click(com.obneza.com.main parent) {
this.parent = parent;
}
com.obneza.com.main parent;
String _paketismi = "";
IntentWrapper _i = null;
httpjob _j = null;
JSONParser _parser = null;
Map _data = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox(BA.ObjectToCharSequence("Heyyo! Google Play'de bana 5 yıldız ve güzelde bir yorum yaparsan kredi kazanacaksın !"),BA.ObjectToCharSequence(""),parent.mostCurrent.activityBA);
_paketismi = B4AApplication.getPackageName();
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id="+_paketismi);
Common.StartActivity(processBA,(Object)(_i.getObject()));
_j = new httpjob();
_j._initialize(processBA,"",main.getObject());
_j._poststring("https://api.service.example/fivestar.php","device_id="+parent._telip+"&dil="+parent.mostCurrent._dil+"&token="+parent._realsckey);
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 5;
return;
case 5:
this.state = 1;
_j = (httpjob) result[0];
;
 if (true) break;
case 1:
this.state = 4;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_parser = new JSONParser();
_data = new Map();
_parser.Initialize(_j._getstring());
_data = _parser.NextObject();
Common.Msgbox(BA.ObjectToCharSequence(_data.Get((Object)("mesaj"))),BA.ObjectToCharSequence("Bilgi"),parent.mostCurrent.activityBA);
_kredikontrol();
 if (true) break;

case 4:
this.state = -1;
;
_j._release();
if (true) break;

            }
        }
    }
}
public static void  _jobdone(httpjob _j) throws Exception{
}
public static String  _gecis_adclosed() throws Exception{
mostCurrent._iad.Initialize(mostCurrent.activityBA,"gecis","YOUR_INTERSTITIAL_AD_UNIT_ID");
mostCurrent._iad.LoadAd();
return "";
}
public static String  _getdefaultlanguage() throws Exception{
Reflection _reflector = null;
_reflector = new Reflection();
_reflector.Target = _reflector.RunStaticMethod("java.util.Locale","getDefault",(Object[])(Common.Null),(String[])(Common.Null));
return BA.ObjectToString(_reflector.RunMethod("getLanguage"));
}
public static String  _globals() throws Exception{
mostCurrent._linkgirisi = new EditTextWrapper();
mostCurrent._forimage = new ImageViewWrapper();
mostCurrent._seckey = new JavaObject();
mostCurrent._realsckey = "";
mostCurrent._iad = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._dil = "";
mostCurrent._video = new ButtonWrapper();
mostCurrent._gohome = new ButtonWrapper();
mostCurrent._fivestar = new LabelWrapper();
mostCurrent._islemyap = new ButtonWrapper();
mostCurrent._adview1 = new AdViewWrapper();
mostCurrent._odullureklamx = new AdViewWrapper.RewardedVideoAdWrapper();
mostCurrent._seekbar1 = new ColorSeekBarWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._nasilkullan = new LabelWrapper();
return "";
}
public static String  _gohome_click() throws Exception{
List _colorlist = null;
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("Layout1",mostCurrent.activityBA);
_dilayarla();
_kredikontrol();
_baneklem();
_colorlist = new List();
_colorlist.Initialize2(Common.ArrayToList(new Object[]{Colors.RGB((int) (94),(int) (94),(int) (94)),Colors.RGB((int) (94),(int) (94),(int) (94)),Colors.RGB((int) (94),(int) (94),(int) (94))}));
mostCurrent._seekbar1.setColors(_colorlist);
return "";
}
public static void  _islemyap_click() throws Exception{
ResumableSub_islemyap_Click rsub = new ResumableSub_islemyap_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_islemyap_Click extends BA.ResumableSub {
public ResumableSub_islemyap_Click(com.obneza.com.main parent) {
this.parent = parent;
}
com.obneza.com.main parent;
httpjob _j = null;
JSONParser _parser = null;
Map _data = null;
Map _links = null;
CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(processBA,"",main.getObject());
// the link is URL-encoded so that '&' or '=' in it cannot break the form fields
_j._poststring("https://api.service.example/islem.php","device_id="+parent._telip+"&link="+java.net.URLEncoder.encode(parent.mostCurrent._linkgirisi.getText(),"UTF-8")+"&miktar="+BA.NumberToString(parent._kacgonder)+"&dil="+parent.mostCurrent._dil+"&token="+parent._realsckey);
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 23;
return;
case 23:
this.state = 1;
_j = (httpjob) result[0];
;
if (_j._success) Common.Log(_j._getstring());
 if (true) break;

case 1:
this.state = 22;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_parser = new JSONParser();
_data = new Map();
_parser.Initialize(_j._getstring());
_data = _parser.NextObject();
 if (true) break;

case 4:
this.state = 9;
if ((_data.Get((Object)("hata"))).equals((Object)(0))) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_links = new Map();
_links.Initialize();
_links.Put((Object)(parent.mostCurrent._forimage.getObject()),_data.Get((Object)("display_url")));
Common.CallSubDelayed2(processBA,(Object)(imagedownloader.getObject()),"Download",(Object)(_links));
_cs = new CSBuilder();
_showcustomtoast((Object)(_cs.Initialize().Color(Colors.White).Size((int) (15)).Append(BA.ObjectToCharSequence(_data.Get((Object)("mesaj")))).PopAll().getObject()),(int) (3),Colors.Green);
 if (true) break;

case 8:
this.state = 9;
_cs = new CSBuilder();
_showcustomtoast((Object)(_cs.Initialize().Color(Colors.White).Size((int) (15)).Append(BA.ObjectToCharSequence(_data.Get((Object)("mesaj")))).PopAll().getObject()),(int) (3),Colors.Red);
 if (true) break;

case 9:
this.state = 10;
;
_kredikontrol();
 if (true) break;

case 10:
this.state = 21;
if (parent._islemsayisi==0) { 
this.state = 12;
}else {
this.state = 20;
}if (true) break;

case 12:
this.state = 13;
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (3000));
this.state = 24;
return;
case 24:
this.state = 13;
;
if (true) break;

case 13:
this.state = 18;
if (parent.mostCurrent._iad.getReady()) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
parent.mostCurrent._iad.Show();
 if (true) break;

case 18:
this.state = 21;
;
parent._islemsayisi = parent._islemsayisi+1;
 if (true) break;

case 20:
this.state = 21;
parent._islemsayisi = (int) (0);
 if (true) break;

case 21:
this.state = 22;
;
 if (true) break;

case 22:
this.state = -1;
;
_j._release();
if (true) break;

            }
        }
    }
}
public static void  _kredikontrol() throws Exception{
ResumableSub_krediKontrol rsub = new ResumableSub_krediKontrol(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_krediKontrol extends BA.ResumableSub {
public ResumableSub_krediKontrol(com.obneza.com.main parent) {
this.parent = parent;
}
com.obneza.com.main parent;
httpjob _j = null;
JSONParser _parser = null;
Map _data = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(processBA,"",main.getObject());
_j._poststring("https://api.service.example/kredi.php","device_id="+parent._telip+"&token="+parent._realsckey);
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 5;
return;
case 5:
this.state = 1;
_j = (httpjob) result[0];
;
 if (true) break;

case 1:
this.state = 4;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_parser = new JSONParser();
_data = new Map();
_parser.Initialize(_j._getstring());
_data = _parser.NextObject();
parent.mostCurrent._label1.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf135))+BA.ObjectToString(_data.Get((Object)("kredi")))));
 if (true) break;

case 4:
this.state = -1;
;
_j._release();
if (true) break;

            }
        }
    }
}
public static String  _nasilkullan_click() throws Exception{
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("nasil",mostCurrent.activityBA);
return "";
}
public static String  _odullureklamx_failedtoreceivead(String _errorcode) throws Exception{
CSBuilder _cs = null;
Common.ProgressDialogHide();
if ((mostCurrent._dil).equals("tr")) { 
_cs = new CSBuilder();
_showcustomtoast((Object)(_cs.Initialize().Color(Colors.White).Size((int) (15)).Append(BA.ObjectToCharSequence("Şuan reklam yok,daha sonra tekrar dene !")).PopAll().getObject()),(int) (3),Colors.Red);
 }else {
_cs = new CSBuilder();
_showcustomtoast((Object)(_cs.Initialize().Color(Colors.White).Size((int) (15)).Append(BA.ObjectToCharSequence("Now no ads , try again later.")).PopAll().getObject()),(int) (3),Colors.Red);
 };
return "";
}
public static String  _odullureklamx_receivead() throws Exception{
if (mostCurrent._odullureklamx.getReady()) { 
Common.ProgressDialogHide();
mostCurrent._odullureklamx.Show();
 };
return "";
}
public static void  _odullureklamx_rewarded(Object _item) throws Exception{
ResumableSub_odullureklamx_Rewarded rsub = new ResumableSub_odullureklamx_Rewarded(null,_item);
rsub.resume(processBA, null);
}
public static class ResumableSub_odullureklamx_Rewarded extends BA.ResumableSub {
public ResumableSub_odullureklamx_Rewarded(com.obneza.com.main parent,Object _item) {
this.parent = parent;
this._item = _item;
}
com.obneza.com.main parent;
Object _item;
httpjob _j = null;
JSONParser _parser = null;
Map _data = null;
CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(processBA,"",main.getObject());
_j._poststring("https://api.service.example/kredi_kazan.php","device_id="+parent._telip+"&dil="+parent.mostCurrent._dil+"&token="+parent._realsckey);
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 5;
return;
case 5:
this.state = 1;
_j = (httpjob) result[0];
;
 if (true) break;

case 1:
this.state = 4;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_parser = new JSONParser();
_data = new Map();
_parser.Initialize(_j._getstring());
_data = _parser.NextObject();
_cs = new CSBuilder();
_showcustomtoast((Object)(_cs.Initialize().Color(Colors.White).Size((int) (15)).Append(BA.ObjectToCharSequence(_data.Get((Object)("sonuc")))).PopAll().getObject()),(int) (3),Colors.Green);
_kredikontrol();
 if (true) break;

case 4:
this.state = -1;
;
_j._release();
if (true) break;

            }
        }
    }
}
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        httputils2service._process_globals();
main._process_globals();
starter._process_globals();
firebasemessaging._process_globals();
imagedownloader._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _process_globals() throws Exception{
_telip = "";
_phn = new Phone();
_kacgonder = 0;
_islemsayisi = 0;
return "";
}
public static String  _seekbar1_colorchanged(int _position,int _color,int _userchange) throws Exception{
if (_position>=0 && _position<=25) { 
mostCurrent._label3.setText(BA.ObjectToCharSequence("100"+Common.Chr((int) (0xf03d))));
mostCurrent._label4.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf135))+"1"));
_kacgonder = (int) (100);
 }else if(_position>25 && _position<75) { 
mostCurrent._label3.setText(BA.ObjectToCharSequence("200"+Common.Chr((int) (0xf03d))));
mostCurrent._label4.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf135))+"2"));
_kacgonder = (int) (200);
 }else if(_position>=75 && _position<=100) { 
mostCurrent._label3.setText(BA.ObjectToCharSequence("300"+Common.Chr((int) (0xf03d))));
mostCurrent._label4.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf135))+"3"));
_kacgonder = (int) (300);
 };
return "";
}
public static String  _showcustomtoast(Object _message,int _duration,int _color) throws Exception{
JavaObject _jo = null;
JavaObject _toast = null;
ConcreteViewWrapper _v = null;
ColorDrawable _cd = null;
_jo = new JavaObject();
_jo.InitializeContext(processBA);
_toast = new JavaObject();
_toast.setObject(_toast.InitializeStatic("android.widget.Toast").RunMethod("makeText",new Object[]{_jo.getObject(),_message,(Object)(_duration)}));
// the toast's own view gets a rounded colored background
_v = new ConcreteViewWrapper();
_v.setObject((View)(_toast.RunMethod("getView",(Object[])(Common.Null))));
_cd = new ColorDrawable();
_cd.Initialize(_color,Common.DipToCurrent((int) (10)));
_v.setBackground(_cd.getObject());
_toast.RunMethod("show",(Object[])(Common.Null));
return "";
}
public static String  _video_click() throws Exception{
mostCurrent._odullureklamx.LoadAd("YOUR_REWARDED_AD_UNIT_ID");
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Yükleniyor ..."));
return "";
}
// Called through JavaObject.RunMethod("md5", ...) to build the request token.
public String md5(String s) {
    String result;
    try {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        digest.update(s.getBytes());
        byte[] hash = digest.digest();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < hash.length; i++) {
            String hex = Integer.toHexString(hash[i] & 0xff);
            while (hex.length() < 2)
                hex = "0" + hex;
            sb.append(hex);
        }
        result = sb.toString();
    } catch (NoSuchAlgorithmException e) {
        e.printStackTrace();
        result = "";
    }
    return result;
}
}
