/*
 * Supplies fixed build, name and description strings for display; getVersionName wraps the build
 * in parentheses and adds a beta mark, because isDEV always returns true.
 */
package br.melvetro.labma.enibam.history;

import java.security.AccessController;

import sun.security.action.GetPropertyAction;

public abstract class Version {

   public static final String getBuild()
   {
      return "1.2.1.30";
   }   

   public static final String getVersionName()
   {
      return isDEV() 
         ? new StringBuffer("(").append(getBuild()).append(" β )").toString() 
         : new StringBuffer("(").append(getBuild()).append(")").toString();
   }

   public static boolean isDEV()
   {
      return true;
   }

   public static final String getName() {
      return "® Tabulæ";
   }
   
   public static final String getComment() {
      // The line separator is read from the system property through a privileged action and ends
      // the first line of the comment.
      final String lineSeparator = (String)
         AccessController.doPrivileged(
            new GetPropertyAction("line.separator"));
      String comment = "Software de Geometria Dinâmica - Tabulæ" + lineSeparator;
      comment = comment + "Copyright © 2000  Example Group";
      return comment;
   }

}
