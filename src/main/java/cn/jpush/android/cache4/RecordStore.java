package cn.jpush.android.cache4;

import android.content.Context;

import cn.jpush.android.log2.Logger2;
import cn.jpush.android.storage.FileUtils;
import cn.jpush.android.storage.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;

import app.base.common.util.StringDecoder2;

public class RecordStore {
   public static Queue<PushRecord> recordQueue;

   public static synchronized void deleteStoredRecords(Context context, String fileName) {
      if (context == null) {
         Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
      } else {
         File filesDir = context.getFilesDir();
         if (filesDir == null) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
         } else {
            File file = new File(filesDir, fileName);
            if (file.exists()) {
               file.delete();
            }

         }
      }
   }

   public static synchronized void saveRecords(Context context, String fileName, ArrayList<PushRecord> records) {
      Logger2.verbose(StringDecoder2.decode(""), StringDecoder2.decode(""));
      if (context == null) {
         Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
      } else if (records == null) {
         Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
      } else {
         try {
            File file = new File(context.getFilesDir(), fileName);
            JSONArray array = new JSONArray();

            for(int i = 0; i < records.size(); ++i) {
               array.put(records.get(i).toJson());
            }

            FileUtils.writeFile(file.getAbsolutePath(), array.toString());
         } catch (Throwable e) {
            Logger2.warnToFile(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
         }

      }
   }

   // Returns true if the record was already known; keeps up to 200 records in memory and 50 on disk.
   public static synchronized boolean addRecord(Context context, PushRecord record) {
      if (recordQueue == null) {
         recordQueue = new ConcurrentLinkedQueue<>();

         try {
            ArrayList<PushRecord> stored = loadRecords(context, StringDecoder2.decode(""));
            if (stored != null && !stored.isEmpty()) {
               for (PushRecord storedRecord : stored) {
                  recordQueue.offer(storedRecord);
               }
            }
         } catch (Exception e) {
            Logger2.warnToFile(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
         }
      }

      if (context == null) {
         Logger2.warnToFile(StringDecoder2.decode(""), StringDecoder2.decode(""));
         return false;
      } else if (record == null) {
         Logger2.warnToFile(StringDecoder2.decode(""), StringDecoder2.decode(""));
         return false;
      } else if (recordQueue.contains(record)) {
         Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode("") + record);
         return true;
      } else {
         if (recordQueue.size() >= 200) {
            recordQueue.poll();
         }

         recordQueue.offer(record);

         try {
            ArrayList<PushRecord> stored = loadRecords(context, StringDecoder2.decode(""));
            if (stored == null) {
               stored = new ArrayList<>();
            }

            if (stored.size() >= 50) {
               stored.remove(0);
            }

            stored.add(record);
            saveRecords(context, StringDecoder2.decode(""), stored);
            return false;
         } catch (Exception e) {
            Logger2.warnToFile(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
            return false;
         }
      }
   }

   public static synchronized ArrayList<PushRecord> loadRecords(Context context, String fileName) {
      FileInputStream stream = null;
      if (context == null) {
         Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
         return null;
      }

      ArrayList<PushRecord> records = new ArrayList<>();
      try {
         File file = new File(context.getFilesDir(), fileName);
         if (file.exists()) {
            stream = new FileInputStream(file);
            byte[] bytes = StreamUtils.readBytes(stream);
            JSONArray array = new JSONArray(new String(bytes));
            for (int i = 0; i < array.length(); i++) {
               records.add(PushRecord.fromJson(array.getJSONObject(i)));
            }
         }
      } catch (Throwable e) {
         // Unreadable file: drop it so it is rebuilt next time.
         try {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
            deleteStoredRecords(context, fileName);
         } finally {
            StreamUtils.closeQuietly(stream);
         }
         return records;
      }

      StreamUtils.closeQuietly(stream);
      return records;
   }
}
