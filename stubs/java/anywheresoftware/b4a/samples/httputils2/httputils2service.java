// Stand-in for B4A's HttpUtils2 service: runs a job's request on a background thread, then raises jobdone on the main thread.
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class httputils2service {
    public static String _process_globals() throws Exception {
        return "";
    }

    /** A GET where form is null, else a form post. */
    static void _submitjob(httpjob job, String link, byte[] form) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
                if (form != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    connection.getOutputStream().write(form);
                }
                job._success = connection.getResponseCode() / 100 == 2;
                InputStream in = job._success ? connection.getInputStream() : connection.getErrorStream();
                byte[] body = in == null ? new byte[0] : in.readAllBytes();
                // The body stays in memory here, unlike HttpUtils2, which saves it to a file in
                // its temporary folder.
                if (job._success)
                    job.response = body;
                else
                    job._errormessage = body.length > 0 ? new String(body, StandardCharsets.UTF_8) : connection.getResponseMessage();
            } catch (IOException e) {
                job._success = false;
                job._errormessage = e.toString();
            }
            BA.handler.post(() -> job.ba.raiseEvent(job, "jobdone", job));
        }, "httpjob").start();
    }
}
