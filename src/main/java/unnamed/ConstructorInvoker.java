package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;

// Calls a constructor with a bound first argument. In mode 1 the bound value is followed by the
// call arguments; in any other mode the trailing marker parameter is hidden as well and null is
// passed for it (mode 0).
public final class ConstructorInvoker extends ReflectiveMemberCaller implements BoundReceiverCaller
{
  public final int mode;
  public final Object target;

  public ConstructorInvoker(
      final Constructor<?> ctor,
      final Object target,
      final int mode
  )
  {
    super(ctor, ctor.getDeclaringClass(), null, parameterTypes(ctor, mode));
    this.mode = mode;
    this.target = target;
  }

  private static Type[] parameterTypes(Constructor<?> ctor, int mode)
  {
    Type[] allParams = ctor.getGenericParameterTypes();
    switch (mode)
    {
    case 1:
      return java.util.Arrays.copyOfRange(allParams, 1, allParams.length);
    default:
      // drop the bound first parameter and the trailing marker parameter
      return allParams.length <= 2
          ? new Type[0]
          : java.util.Arrays.copyOfRange(allParams, 1, allParams.length-1);
    }
  }

  @Override
  public Object call(final Object[] args)
  throws IllegalAccessException, InstantiationException, InvocationTargetException
  {
    final int mode = this.mode;
    final Object target = this.target;
    final Member member = this.member;
    Object result;
    switch(mode)
    {
    case 0:
      Object[] prependedArgs;
      checkArgs(args);
      {
        final ArgsBuilder argsBuilder = new ArgsBuilder(3);
        argsBuilder.add(target);
        argsBuilder.addAll(args);
        argsBuilder.add(null);
        final ArrayList items = argsBuilder.items;
        prependedArgs = items.toArray(new Object[items.size()]);
      }
      result = ((Constructor<?>)member).newInstance(prependedArgs);
      break;
    default:
      checkArgs(args);
      {
        final ArgsBuilder argsBuilder = new ArgsBuilder(2);
        argsBuilder.add(target);
        argsBuilder.addAll(args);
        final ArrayList items = argsBuilder.items;
        prependedArgs = items.toArray(new Object[items.size()]);
      }
      result = ((Constructor<?>)member).newInstance(prependedArgs);
      break;
    }
    return result;
  }
}
