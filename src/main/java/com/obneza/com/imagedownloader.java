/*
 * Sets downloaded pictures on image views. _download records each view-to-URL pair of its map in
 * the shared _tasks map and starts one httpjob per URL, named by that URL. _jobdone then puts the
 * job's bitmap on every recorded view whose URL equals the job name. _process_globals must run
 * first, since _tasks stays null until it does.
 */
package com.obneza.com;

import android.graphics.Bitmap;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.samples.httputils2.httpjob;

public class imagedownloader {
public static BA processBA;
static {
processBA = new BA(null, null, null, "com.obneza.com", "com.obneza.com.imagedownloader");
processBA.loadHtSubs(imagedownloader.class);
}
public static Class<?> getObject() {
	return imagedownloader.class;
}

public static Map _tasks = null;
public static String  _process_globals() throws Exception{
_tasks = new Map();
_tasks.Initialize();
return "";
}
public static String  _download(Map _links) throws Exception{
int _i = 0;
httpjob _j = null;
for (_i = 0; _i < _links.getSize(); _i++) {
_tasks.Put(_links.GetKeyAt(_i), _links.GetValueAt(_i));
_j = new httpjob();
_j._initialize(processBA, BA.ObjectToString(_links.GetValueAt(_i)), imagedownloader.getObject());
_j._download(BA.ObjectToString(_links.GetValueAt(_i)));
}
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
int _i = 0;
Bitmap _bmp = null;
ImageViewWrapper _iv = null;
if (_job._success) { 
_bmp = _job._getbitmap();
for (_i = 0; _i < _tasks.getSize(); _i++) {
// Because tasks are matched by URL, one download fills every view that asked for the same picture.
if ((_tasks.GetValueAt(_i)).equals((Object)(_job._jobname))) { 
_iv = new ImageViewWrapper();
_iv.setObject((ImageView)(_tasks.GetKeyAt(_i)));
_iv.setBitmap(_bmp);
 };
}
 }else {
Common.Log("Error downloading image: "+_job._jobname+" "+_job._errormessage);
 };
// The job is released on both the success path and the error path.
_job._release();
return "";
}
}
