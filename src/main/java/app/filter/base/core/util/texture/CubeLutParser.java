/*
 * Reads a cube-format lookup table as text and turns its RGB data points into a flat byte array.
 * parseLut skips header lines until the "#LUT data points" marker, then collects three floats from
 * each matching line and scales each one to 0..255 in byte form. readLut opens a file and
 * delegates to parseLut. Values keep file order, so each group of three bytes forms one r, g, b
 * entry.
 */
package app.filter.base.core.util.texture;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.List;

public class CubeLutParser {
    /**
     * Holds the scaled channel bytes; data stays null when reading fails before the loop ends.
     */
    public static class LutData{
        public  byte[] data;
        public byte[]getData(){
            return data;
        }
    }

    public static LutData parseLut(InputStream is)  {
        InputStreamReader isr =  null;
        BufferedReader br =  null;
        LutData lutData = new LutData();
        try{
            isr = new InputStreamReader(is);
            br = new BufferedReader(isr);
            String line;
            List<Float> dataList = new LinkedList<Float>();
            // Becomes true once the marker line is seen, and every later line is then treated as
            // data.
            boolean isDataLine = false;
            while((line=br.readLine())!=null){
                if(isDataLine){
                    String[] tokens = line.split(" ");
                    // Only lines with exactly three tokens are kept; doubled spaces produce empty
                    // tokens and fail this check.
                    if(tokens!=null && tokens.length==3){
                        dataList.add(Float.parseFloat(tokens[0]));
                        dataList.add(Float.parseFloat(tokens[1]));
                        dataList.add(Float.parseFloat(tokens[2]));
                    }
                    // continue keeps data lines away from the LUT_3D_SIZE check below.
                    continue;
                }else if("#LUT data points".equals(line)){
                    isDataLine =true;
                }
                if(line.startsWith("LUT_3D_SIZE")){
                    String[] tokens = line.split(" ");
                    if(tokens!=null && tokens.length==2){
                        int size = Integer.parseInt(tokens[1]);
                    }
                }
            }
            Float[]ft=new Float[dataList.size()];
            dataList.toArray(ft);
            lutData.data = new byte[ft.length];
            for(int i=0;i<ft.length;i++){
                // Each float is scaled by 255 and truncated: 0.5 gives 127, and 1.0 gives 255,
                // which is stored as byte -1 with unsigned bits 0xFF.
                lutData.data[i]=(byte)(int)(ft[i]*255);
            }
            return lutData;
        } catch (IOException e) {
            e.printStackTrace();
        }finally{
            // Closing the InputStreamReader also closes the stream that was passed in.
            if(isr!=null){
                try {
                    isr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(br!=null){
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return lutData;
    }

    public static LutData readLut(File file) {
        FileInputStream fis =  null;
        // A null or missing file yields null rather than a LutData.
        if(file==null || !file.exists()){
            return null;
        }
        try {
            fis = new FileInputStream(file);
            return parseLut(fis);
        } catch (IOException e) {
            e.printStackTrace();
        }finally{
            if(fis!=null){
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
