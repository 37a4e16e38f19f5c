package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;

// Calls a reflected member: return type, the class of the instance it needs (null when none)
// and the parameter types the call takes.
public abstract class ReflectiveMemberCaller {
    public final Member member;
    public final Type returnType;
    public final Class<?> instanceClass;
    public final Type[] parameterTypes;

    protected ReflectiveMemberCaller(Member member, Type returnType, Class<?> instanceClass, Type[] parameterTypes) {
        this.member = member;
        this.returnType = returnType;
        this.instanceClass = instanceClass;
        this.parameterTypes = parameterTypes;
    }

    // Refuses an argument count other than the parameter count.
    public void checkArgs(Object[] args) {
        if (args.length != parameterTypes.length) {
            throw new IllegalArgumentException("Callable expects " + parameterTypes.length + " arguments, but " + args.length + " were provided.");
        }
    }

    public abstract Object call(Object[] args) throws Exception;
}
