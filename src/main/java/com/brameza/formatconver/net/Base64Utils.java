/*
 * String helpers for Base64 decoding, URL encoding and decoding, and an HMAC-SHA1 signature of the
 * form name:signature.
 */
package com.brameza.formatconver.net;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Base64Utils {
   private static String accessKey = "";
   private static String secretKey = "";
   private static final String ENCODING = "UTF-8";
   private static final String MAC_NAME = "HmacSHA1";

   public static String decodeToString(String encodedString) {
      try {
         // Flag 8 is Base64.URL_SAFE, so '-' and '_' are read in place of '+' and '/'. Malformed
         // input throws IllegalArgumentException.
         return new String(Base64.decode(encodedString.getBytes("UTF-8"), 8));
      } catch (UnsupportedEncodingException e) {
         e.printStackTrace();
         return "";
      }
   }

   /**
    * Null gives an empty string; '+' decodes to a space, and a bad % escape throws
    * IllegalArgumentException.
    */
   public static String URLDecoderString(String s) {
      String result = "";
      if (s == null) {
         return "";
      } else {
         try {
            result = URLDecoder.decode(s, "UTF-8");
         } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
         }

         return result;
      }
   }

   /**
    * Null gives an empty string; a space encodes as '+', not %20.
    */
   public static String getURLEncoderString(String str) {
      String result = "";
      if (str == null) {
         return "";
      } else {
         try {
            result = URLEncoder.encode(str, "UTF-8");
         } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
         }

         return result;
      }
   }

   public static String encodeToString(String str, String Bucketname, String Object) {
      try {
         // Object is the HMAC key and str the message. Flags 11 are URL_SAFE, NO_WRAP and
         // NO_PADDING, so the 20-byte digest becomes 27 characters, for example b:<27 chars>. Any
         // failure returns an empty string.
         return Bucketname + ":" + Base64.encodeToString(hmacSHA1(str, Object), 11);
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }

   private static byte[] hmacSHA1(String param, String key) throws Exception {
      byte[] data = key.getBytes("UTF-8");
      SecretKeySpec secretKey = new SecretKeySpec(data, "HmacSHA1");
      Mac mac = Mac.getInstance("HmacSHA1");
      mac.init(secretKey);
      byte[] text = param.getBytes("UTF-8");
      byte[] text1 = mac.doFinal(text);
      return text1;
   }
}
