package aws.sdk.kotlin.services.codepipeline.model

/**
 * Companion references for the nested DSL builders.
 */
internal val awsSdkKotlinServicesCodepipelineModelActionTypeIdDslBuilderRef: ActionTypeId.Companion = ActionTypeId.Companion

/**
 * Each reference is a companion whose invoke builds that nested type from a DSL block.
 */
internal val awsSdkKotlinServicesCodepipelineModelArtifactDetailsDslBuilderRef: ArtifactDetails.Companion = ArtifactDetails.Companion

internal val awsSdkKotlinServicesCodepipelineModelActionTypeSettingsDslBuilderRef: ActionTypeSettings.Companion = ActionTypeSettings.Companion
