/*
 * Tree node type for a prompt option that adds nothing to PromptOptionNode.
 */
package ai.belmetor.bug.invocation.invocationdialog;

public class DefaultPromptOption extends PromptOptionNode {


}
