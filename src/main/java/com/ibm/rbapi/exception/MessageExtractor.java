/*
 * Looks up a message text by id in the message resource bundle and fills its placeholders with
 * MessageFormat for the given locale; the shorter overloads pass a null parameter list or the
 * default locale. String parameters that parse as a date and time are first turned into Date
 * objects.
 */
package com.ibm.rbapi.exception;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

public class MessageExtractor
{
   private static final String RESOURCE_BUNDLE_FILENAME = "com/ibm/rbapi/exception/message";


   public static String getMessage(Locale locale, String msgId)
   {
      return getMessage(locale, msgId, null);
   }


   public static String getMessage(String msgId, Object[] msgParams)
   {
      return getMessage(Locale.getDefault(), msgId, msgParams);
   }


   public static String getMessage(Locale locale, String msgId, Object[] msgParams)
   {
      Object[] params = parseParams(msgParams);
      
      // ResourceBundle caches loaded bundles; a missing bundle or msgId raises
      // MissingResourceException.
      ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE_FILENAME, locale);
      if (bundle != null)
      {
         String msg = bundle.getString(msgId);
         MessageFormat formatter = new MessageFormat(msg, locale);
         return formatter.format(params);
      }
      
      return null;
   }
   
   
   private static Object[] parseParams(Object[] msgParams)
   {
      if (null == msgParams)
         return null;

      ArrayList params = new ArrayList();
      for (int i=0; i<msgParams.length; i++)
      {
         if (msgParams[i] instanceof String)
         {
            try
            {
               // Parsed in the default locale's short date and time style, not the locale given to
               // getMessage; text that fails to parse throws ParseException and is kept unchanged.
               params.add(DateFormat.getInstance().parseObject((String)msgParams[i]));
            }
            catch (ParseException px)
            {
               // Not a date, so add it as-is to the list.
               params.add(msgParams[i]);
            }
         }
         else
         {
            params.add(msgParams[i]);
         }
      }      

      return params.toArray();
   }
   
}
