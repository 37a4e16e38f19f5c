/*
 * Creates class tokens and type objects around JVM classes, returns reference objects unchanged
 * under the interface type requested, and names the function interface a lambda implements.
 */
package unnamed;

import java.util.List;

public class TypeFactory {

   public KClassToken newKClassToken(Class<?> jvmClass) {
      return new KClassRef(jvmClass);
   }

   public ClassKey newClassToken(Class<?> jvmClass) {
      return new ClassRef(jvmClass);
   }

   public KCallable asCallable(CallableReference reference) {
      return reference;
   }

   public Property asProperty(PropertyRef reference) {
      return reference;
   }

   public PropertyGetter asGetter(GetterRef reference) {
      return reference;
   }

   public Setter asSetter(SetterRef reference) {
      return reference;
   }

   public KFunction asFunction(FunctionRef reference) {
      return reference;
   }

   /**
    * Quita el prefijo "kotlin.jvm.functions." del nombre de la interfaz funcional de la lambda.
    */
   public String functionName(Lambda lambda) {
      // Uses the lambda class's first generic interface. The prefix is 21 characters, so
      // "kotlin.jvm.functions.Function2<A, B, C>" becomes "Function2<A, B, C>". A non-generic
      // interface prints as "interface …" and is returned unchanged.
      String name = lambda.getClass().getGenericInterfaces()[0].toString();
      return name.startsWith("kotlin.jvm.functions.") ? name.substring(21) : name;
   }

   public String functionNameOf(FunctionBase function) {
      return functionName(function);
   }

   public KType newFunctionType(KClassToken classToken, List typeArguments, boolean isNullable) {
      return new TypeImpl(classToken, typeArguments, isNullable);
   }
}
