package unnamed;

// A RequestContext the request's owner creates and may change while it runs.
public class SettableRequestContext extends RequestContext {
}
