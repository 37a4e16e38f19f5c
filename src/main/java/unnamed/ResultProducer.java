package unnamed;

// Produces results for a request and hands them to the consumer.
public interface ResultProducer {
    void produce(ForwardingConsumer consumer, RequestContext context);
}
