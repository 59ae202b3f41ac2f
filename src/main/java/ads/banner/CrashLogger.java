package ads.banner;

import android.os.Looper;
import android.util.Printer;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Map;

import app.crash.handler.CrashReportSectionWriter;
import app.crash.handler.WritableCrashReport;
import app.base.common.StringDecoder;

public class CrashLogger extends CrashReportSectionWriter implements Printer {
   public static final ArrayList<String> logLines = new ArrayList<>();

   public static byte[] threadDump(Map<Thread, StackTraceElement[]> allStackTraces) throws IOException {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      BufferedWriter br = new BufferedWriter(new OutputStreamWriter(baos));

      for (Map.Entry<Thread, StackTraceElement[]> entry : allStackTraces.entrySet()) {
         Thread thread = entry.getKey();
         br.write(StringDecoder.decode("") + thread.getId() + StringDecoder.decode("") + thread.getName() + "\n");
         StackTraceElement[] frames = entry.getValue();
         int length = frames.length;

         for (int i = 0; i < length; i++) {
            StackTraceElement p = frames[i];
            br.write(" " + p + "\n");
         }
      }

      br.flush();
      byte[] ba = baos.toByteArray();
      br.close();
      return ba;
   }

   // keeps only the last 10 lines logged by the main looper
   @Override
   public void println(String x) {
      synchronized (logLines) {
         logLines.add(System.currentTimeMillis() + " " + x);
         int size = logLines.size();
         if (size > 10) {
            logLines.remove(0);
         }
      }
   }

   @Override
   public void uncaughtException(WritableCrashReport app, Thread t, Throwable e) {
      Looper.getMainLooper().setMessageLogging(null);
      WritableCrashReport.Writer2 writer = app.getWriter();
      StringBuilder log = new StringBuilder();

      synchronized (logLines) {
         for (String line : logLines) {
            log.append(line);
            log.append("\n");
         }
      }

      writer.writeText(StringDecoder.decode(""), log.toString());

      try {
         Map allStackTraces = Thread.getAllStackTraces();
         writer.put(StringDecoder.decode(""), String.valueOf(allStackTraces.size()));
         byte[] stackTracesBytes = threadDump(allStackTraces);
         writer.writeBytes(StringDecoder.decode(""), stackTracesBytes);
      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }
}
