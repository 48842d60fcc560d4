/*
 * Creates one instance for each public static ErrorCode-typed field of a class, named after the
 * field, and records every instance in a shared registry keyed by the first ten characters of its
 * name. Loading the class runs init on its own fields: init reflects over the declared fields,
 * calls each field type's public String constructor and assigns the result to the field. The
 * constructor does the registering, so a key already present, from this class or any other class
 * passed to init, stops initialisation with a RuntimeException.
 */
package com.ibm.rbapi.exception;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 *   Working with a federated list of ErrorCode objects from one
 *   or more subclasses of ErrorCode.  Each public static ErrorCode
 *   field is filled by init with an instance named after the field.
 */


public class ErrorCode
{
   /**
    * Each of these names is exactly ten characters, so the whole name becomes its registry key;
    * the fields stay null until the static block below has run.
    */
   public static ErrorCode RBTAPI001E;
   public static ErrorCode RBTAPI002E;
   public static ErrorCode RBTAPI003E;
   public static ErrorCode RBTAPI004E;
   public static ErrorCode RBTAPI005E;
   public static ErrorCode RBTAPI006E;
   public static ErrorCode RBTAPI007E;
   public static ErrorCode RBTAPI008E;
   public static ErrorCode RBTAPI009E;
   public static ErrorCode RBTAPI010E;
   public static ErrorCode RBTAPI011E;
   public static ErrorCode RBTAPI012E;
   public static ErrorCode RBTAPI013E;
   public static ErrorCode RBTAPI014E;
   public static ErrorCode RBTAPI015E;
   public static ErrorCode RBTAPI016E;
   public static ErrorCode RBTAPI017E;
   public static ErrorCode RBTAPI018E;
   public static ErrorCode RBTAPI019E;
   public static ErrorCode RBTAPI021E;
   public static ErrorCode RBTAPI020E;
   public static ErrorCode RBTAPI022E;
   public static ErrorCode RBTAPI023E;
   public static ErrorCode RBTAPI024E;
   public static ErrorCode RBTAPI025E;
   public static ErrorCode RBTAPI026E;
   public static ErrorCode RBTAPI027E;
   public static ErrorCode RBTAPI028E;
   public static ErrorCode RBTAPI029E;
   public static ErrorCode RBTAPI030E;
   public static ErrorCode RBTAPI031E;
   public static ErrorCode RBTAPI032E;
   public static ErrorCode RBTAPI033E;
   public static ErrorCode RBTAPI034E;
   public static ErrorCode RBTAPI035E;
   public static ErrorCode RBTAPI036E;
   public static ErrorCode RBTAPI037E;
   public static ErrorCode RBTAPI038E;
   public static ErrorCode RBTAPI039E;
   public static ErrorCode RBTAPI040E;
   public static ErrorCode RBTAPI041E;
   public static ErrorCode RBTAPI042E;
   public static ErrorCode RBTAPI043E;
   public static ErrorCode RBTAPI044E;
   public static ErrorCode RBTAPI045E;
   public static ErrorCode RBTAPI046E;
   public static ErrorCode RBTAPI047E;
   public static ErrorCode RBTAPI048E;
   public static ErrorCode RBTAPI049E;
   
   public static ErrorCode RBTAPI050E;
   public static ErrorCode RBTAPI051E;
   
   public static ErrorCode RBTAPI052E;
   public static ErrorCode RBTAPI053E;
   public static ErrorCode RBTAPI054E;
   
   public static ErrorCode RBTAPI055E;
   public static ErrorCode RBTAPI056E;
   public static ErrorCode RBTAPI057E;
   
   public static ErrorCode RBTAPI058E;
   public static ErrorCode RBTAPI059E;
   public static ErrorCode RBTAPI060E;
   
   public static ErrorCode RBTAPI061E;
   public static ErrorCode RBTAPI062E;
   
   public static ErrorCode RBTAPI063E;
   public static ErrorCode RBTAPI064E;
   public static ErrorCode RBTAPI065E;
   public static ErrorCode RBTAPI066E;
   public static ErrorCode RBTAPI067E;
   
   public static ErrorCode RBTAPI068E;


   /**
    * Raw map from ten-character key to ErrorCode, shared by every subclass and guarded by the
    * class lock in addToList. It must be declared above the static block, because static
    * initialisers run in source order and init would otherwise find it null.
    */
   private static HashMap allErrorCodes = new HashMap();
   // The name of the error code.
   private String name;

   static { init(ErrorCode.class); }
   

   // Create a new error code with a name.
   public ErrorCode(String name)
   {
      this.name = name;
      // Because the constructor registers the instance, building a code later with a name already
      // used, such as new ErrorCode("RBTAPI001E") after class loading, throws instead of creating
      // a second instance.
      addToList(this);
   }
   
   // And add the error code to allErrorCodes.
   private static synchronized void addToList(ErrorCode errorCode)
   {
      // Key on the first ten characters of the name
      String errorCodeLabel = errorCode.getName().substring(0, 10);
      // A name shorter than ten characters fails in substring before this check, and longer names
      // collide when their first ten characters match, e.g. RBTAPI001E_A and RBTAPI001E_B.
      if (allErrorCodes.get(errorCodeLabel) != null)
      {
         throw new RuntimeException(
         "The error code '" + errorCodeLabel + "' already exists.");
      }
      else
      {
         allErrorCodes.put(errorCodeLabel, errorCode);
      }
   }   
   
   
   /**
    * Initialise the error code object so that there is
    * one object to represent each error.
    */

   public static void init(Class topClass)
   {
      Field[] field = topClass.getDeclaredFields();
      for (int i=0; i<field.length; i++)
      {
         // The field's declared type, not ErrorCode itself, supplies the constructor, so a field
         // declared with a subclass type gets a subclass instance.
         if (   Modifier.isPublic(field[i].getModifiers())
             && Modifier.isStatic(field[i].getModifiers())
             && ErrorCode.class.isAssignableFrom(field[i].getType()))
         {
            try
            {
               Class[] params = new Class[]
               {
                  String.class
               };
               // getConstructor finds only public constructors, so the type needs a public one
               // taking a single String.
               Constructor constructor = field[i].getType().getConstructor(params);
               Object[] args = new Object[]{field[i].getName()};
               // Calling init twice on the same class fails at the first field, because its key
               // already exists; the constructor's exception arrives wrapped in
               // InvocationTargetException.
               Object errorCode = constructor.newInstance(args);
               // A null receiver makes Field.set write the static field.
               field[i].set(null, errorCode);
            }
            catch (NoSuchMethodException n)
            {
               // Unchecked wrapping lets init run from a static initialiser, where a failure
               // surfaces as ExceptionInInitializerError.
               throw new RuntimeException(n);
            }
            catch (InstantiationException i2)
            {
               throw new RuntimeException(i2);
            }
            catch (IllegalAccessException i3)
            {
               throw new RuntimeException(i3);
            }
            catch (InvocationTargetException i4)
            {
               throw new RuntimeException(i4);
            }
         }
      }
   }


   /**
    * Get the name of this error code (a short string)
    */

   public String getName()
   {
      return name;
   }

   public String toString()
   {
      // Produces, e.g., Name:RBTAPI001E.
      return "Name:" + getName();
   }

} // end ErrorCode class
