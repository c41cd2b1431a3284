/*
 * Converts byte arrays to and from text in the 64-character alphabet of BaseString, padded with
 * '='. encode packs each three bytes into four six-bit indices into BaseChars. decode maps each
 * character back through indexOf and rebuilds the bytes, sizing its output from the group count
 * and any trailing padding.
 */
package com.dorsavo.motoins.util;

public class Base64Util {

	 private static String BaseString =
	 "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
	 private static char[] BaseChars = BaseString.toCharArray();
	 
	 
	 public static String encode(byte[] dataBuf) {
	  StringBuffer sBuf = new StringBuffer("");
	  int rem = dataBuf.length;
	  int currentdata = 0;
	 
	  // Each full group of three bytes becomes four characters; bytes 77, 97, 110 give indices 19,
	  // 22, 5, 46, that is "TWFu". An empty array yields an empty string.
	  for (int i = 0; i < dataBuf.length / 3; i++) {
	   currentdata = (dataBuf[i * 3] & 0xfc) >>> 2;
	   sBuf.append(BaseChars[currentdata]);
	   currentdata = ((dataBuf[i * 3] & 0x03) << 4)
	     + ((dataBuf[i * 3 + 1] & 0xf0) >>> 4);
	   sBuf.append(BaseChars[currentdata]);
	   currentdata = ((dataBuf[i * 3 + 1] & 0x0f) << 2)
	     + ((dataBuf[i * 3 + 2] & 0xc0) >>> 6);
	   sBuf.append(BaseChars[currentdata]);
	   currentdata = (dataBuf[i * 3 + 2] & 0x3f);
	   sBuf.append(BaseChars[currentdata]);
	  }
	 
	  // One leftover byte gives two characters plus "==", and two leftover bytes give three
	  // characters plus "=".
	  if (rem % 3 != 0) {
	   if (rem % 3 == 1) {

	    currentdata = (dataBuf[rem - 1] & 0xfc) >>> 2;
	    sBuf.append(BaseChars[currentdata]);
	    currentdata = ((dataBuf[rem - 1] & 0x03) << 4)
	      + ((0 & 0xf0) >>> 4);
	    sBuf.append(BaseChars[currentdata]);
	    sBuf.append("=").append("=");
	   }
	   if (rem % 3 == 2) {
	    currentdata = (dataBuf[rem - 2] & 0xfc) >>> 2;
	    sBuf.append(BaseChars[currentdata]);
	    currentdata = ((dataBuf[rem - 2] & 0x03) << 4)
	      + ((dataBuf[rem - 1] & 0xf0) >>> 4);
	    sBuf.append(BaseChars[currentdata]);
	    currentdata = ((dataBuf[rem - 1] & 0x0f) << 2)
	      + ((0 & 0xc0) >>> 6);
	    sBuf.append(BaseChars[currentdata]);
	    sBuf.append("=");
	   }
	  }
	 
	  return sBuf.toString();
	 }
	 
	 
	 
	 public static byte[] decode(String dataBuf) {
	  // Input shorter than four characters returns null, as does any length that is not a multiple
	  // of four.
	  if (dataBuf.length() < 4)
	   return null;
	     char flag1 = '=';
	     char[] dataBufA1 = dataBuf.toCharArray();
	  int groups = dataBufA1.length / 4;
	  int len = groups * 3;
	  // Only the last two characters are checked for padding, so "TQ==" decodes to one byte.
	  if (dataBufA1[dataBufA1.length - 1] == flag1) {
	   if (dataBufA1[dataBufA1.length - 2] == flag1) {
	    len -= 2;
	   } else {
	    len -= 1;
	   }
	  }
	     int[] dataBufA3 = new int[4];
	  if (groups * 4 != dataBufA1.length) {
	   return null;
	  } else {
	   byte[] dataA2 = new byte[len];
	   for (int i = 0; i < groups; i++) {
	    for (int j = 0; j < 4; j++) {
	     dataBufA3[j] = BaseString.indexOf(dataBufA1[i * 4 + j]);
	    }
	    dataA2[i * 3] = (byte) ((dataBufA3[0] << 2) + ((dataBufA3[1] & 0x30) >>> 4));
	    // A padding character has index -1, so its byte is skipped, which keeps writes inside the
	    // shortened array.
	    if (dataBufA3[2] != -1)
	     dataA2[i * 3 + 1] = (byte) (((dataBufA3[1] & 0x0f) << 4) + ((dataBufA3[2] & 0x3c) >>> 2));
	    if (dataBufA3[3] != -1)
	     dataA2[i * 3 + 2] = (byte) (((dataBufA3[2] & 0x03) << 6) + dataBufA3[3]);
	   }
	   return dataA2;
	  }
	 }
	 

}
