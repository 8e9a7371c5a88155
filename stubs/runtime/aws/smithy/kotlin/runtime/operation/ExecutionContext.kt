// Stand-in for the smithy-kotlin client runtime: only the members this library calls.
package aws.smithy.kotlin.runtime.operation

class ExecutionContext
