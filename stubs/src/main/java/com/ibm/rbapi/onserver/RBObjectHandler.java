package com.ibm.rbapi.onserver;

import com.ibm.rbapi.RBConfiguration;
import com.ibm.rbapi.RBConfigurationRecs;
import com.ibm.rbapi.RBProfileCreationVariant;
import com.ibm.rbapi.RBSoftBindingRule;
import com.ibm.rbapi.RBSoftBindingRuleRecs;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the boot server's objects: each object that <code>RBServerImpl</code> hands out
 * is a proxy of its interface over a map of fields. <code>getX</code> and <code>isX</code> read
 * the field X and <code>setX</code> writes it; <code>update</code> keeps the fields on the
 * server, <code>refresh</code> reads the kept ones back and <code>remove</code> drops the object
 * from the server, after which all three throw <code>RBObjectNotFoundException</code>.
 */
public class RBObjectHandler implements InvocationHandler {
  private final RBServerImpl server;
  private final Class type;
  /**
   * The server's list that holds the object, null for an object that the server does not keep
   */
  private final List store;
  private Map fields;
  private Map kept;

  RBObjectHandler( RBServerImpl vServer, Class vType, List vStore, Map vFields ) {
    server = vServer;
    type = vType;
    store = vStore;
    fields = vFields;
    kept = new LinkedHashMap(vFields);
  }

  /**
   * Returns the fields of an object made by the stand-in, null for any other object
   */
  static Map fields( Object vObject ) {
    if (vObject == null || !Proxy.isProxyClass(vObject.getClass()))
      return null;
    InvocationHandler handler = Proxy.getInvocationHandler(vObject);
    return handler instanceof RBObjectHandler ? ((RBObjectHandler) handler).fields : null;
  }

  public Object invoke( Object proxy, Method method, Object[] args ) throws Throwable {
    String name = method.getName();
    int count = args == null ? 0 : args.length;
    if (name.equals("equals"))
      return Boolean.valueOf(proxy == args[0]);
    if (name.equals("hashCode"))
      return new Integer(System.identityHashCode(proxy));
    if (name.equals("toString"))
      return text();
    server.call(type.getSimpleName() + "." + name);
    if (name.equals("update")) {
      server.check(store, proxy);
      kept = new LinkedHashMap(fields);
      server.changed("update", proxy);
      return null;
    }
    if (name.equals("refresh")) {
      server.check(store, proxy);
      fields = new LinkedHashMap(kept);
      return null;
    }
    if (name.equals("remove")) {
      server.remove(store, proxy);
      return null;
    }
    if (name.equals("isOnServer"))
      return Boolean.valueOf(store.contains(proxy));
    if (name.equals("getVariant"))
      return server.make(RBProfileCreationVariant.class, null, fields);
    if (name.equals("setNewScope")) {
      fields.put("NewScope", fields(args[0]).get("Name"));
      return null;
    }
    if (name.equals("isBoundToSoftwarePackage"))
      return Boolean.valueOf(args[0] == fields.get("Package"));
    if (name.equals("getConfigurations") && count == 2)
      return server.recs(RBConfigurationRecs.class, RBConfiguration.class,
          server.filter(server.filter(server.configurations, "SystemProfile", proxy), (String) args[0], args[1]));
    if (name.equals("getBindingRules"))
      return server.recs(RBSoftBindingRuleRecs.class, RBSoftBindingRule.class,
          server.filter(server.filter(server.rules, "Package", proxy), args[0] == null ? null : "Scope", args[0]));
    if (name.equals("addBindingRule")) {
      server.check(store, proxy);
      server.make(RBSoftBindingRule.class, server.rules, new Object[] {
          "Package", proxy, "Scope", fields.get("Scope"), "AdministrativeGroup", args[0],
          "OSDeploymentTemplate", args[1], "SystemProfile", args[2], "Configuration", args[3], "Model", args[4],
          "UserCateg0", args[5], "UserCateg1", args[6], "UserCateg2", args[7], "UserCateg3", args[8],
          "FreeTextCondition", args[9], "OSType", args[10], "OSVersion", args[11], "OSLanguage", args[12],
          "OSArchitecture", args[13] });
      return null;
    }
    if (name.endsWith("Partitions")) {
      // the partitions of stage 0, 1 and 2 are the fields XPartition, XPartition1 and XPartition2
      int stage = ((Integer) args[0]).intValue();
      if (stage < 0 || stage > 2)
        throw server.notFound(name, String.valueOf(stage));
      String field = name.substring(3, name.length() - 1) + (stage == 0 ? "" : String.valueOf(stage));
      if (count == 1)
        return fields.get(field);
      fields.put(field, args[1]);
      return null;
    }
    String field = name.substring(name.startsWith("is") ? 2 : 3);
    if (name.startsWith("set")) {
      fields.put(field, args[0]);
      return null;
    }
    Object value = fields.get(field);
    if (value == null && method.getReturnType().isPrimitive())
      return Array.get(Array.newInstance(method.getReturnType(), 1), 0);
    return value;
  }

  /**
   * Returns the interface and the fields; an object that the server keeps shows as its
   * interface and id
   */
  private String text() {
    StringBuffer text = new StringBuffer(type.getSimpleName()).append('{');
    String separator = "";
    for (Iterator i = fields.entrySet().iterator(); i.hasNext(); separator = ", ") {
      Map.Entry entry = (Map.Entry) i.next();
      text.append(separator).append(entry.getKey()).append('=').append(show(entry.getValue()));
    }
    return text.append('}').toString();
  }

  private static String show( Object vValue ) {
    if (vValue instanceof Object[]) {
      Object[] values = (Object[]) vValue;
      StringBuffer text = new StringBuffer("[");
      for (int i = 0; i < values.length; i++) {
        text.append(i == 0 ? "" : ", ").append(show(values[i]));
      }
      return text.append(']').toString();
    }
    if (vValue instanceof int[])
      return Arrays.toString((int[]) vValue);
    Map fields = fields(vValue);
    if (fields == null || !fields.containsKey("Id"))
      return String.valueOf(vValue);
    return ((RBObjectHandler) Proxy.getInvocationHandler(vValue)).type.getSimpleName() + "#" + fields.get("Id");
  }
}
